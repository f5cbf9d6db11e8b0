/*
 * Sets media and entrance angle on an Oblique_State, runs ignition, then checks the derived travel
 * times, aperture limits and entrance-face coefficients against formulas worked out again in the
 * test.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The rules of the model that every view reads. */
public class Oblique_StateTest {

	static final double C = 3.0e8;

	/**
	 * ignition reads the indices and permittivities as stored and does not derive one from the
	 * other, so both must be set here to agree.
	 */
	static Oblique_State media(double e1, double e2, double e3, double theta1_deg){
		Oblique_State s = new Oblique_State();
		s.epsilon_r1 = e1; s.epsilon_r2 = e2; s.epsilon_r3 = e3;
		s.index1 = Math.sqrt(e1); s.index2 = Math.sqrt(e2); s.index3 = Math.sqrt(e3);
		s.theta1 = Math.toRadians(theta1_deg);
		s.ignition();
		return s;
	}

	@Test
	public void travelTimesAndDataRate(){
		Oblique_State s = media(1.0, 2.25, 1.96, 10);
		// Derived fields change only when ignition runs, so it is called again after the length is
		// changed.
		s.fiber_length = 2.5;
		s.ignition();
		double theta2max = Math.asin(Math.sqrt(2.25-1.96)/1.5);
		double theta2 = Math.asin(Math.sin(Math.toRadians(10))/1.5);
		assertEquals(2500, s.Lmax, 0);
		assertEquals(2500*1.5/C, s.Travel_min, 1e-15);
		assertEquals(2500*1.5/(C*Math.cos(theta2max)), s.Travel_max, 1e-15);
		assertEquals(2500*1.5/(C*Math.cos(theta2)), s.Travel_ray, 1e-15);
		assertEquals(s.Travel_max-s.Travel_min, s.Travel_Delay, 1e-18);
		assertEquals(1/(2*s.Travel_Delay), s.Data_Rate, 1e-3);
		assertEquals(Math.cos(theta2), s.beta_ratio, 1e-12);
		// A length of 0 makes Travel_Delay 0, so Data_Rate is 1/0, which is infinity.
		s.fiber_length = 0;
		s.ignition();
		assertEquals(0, s.Lmax, 0);
		assertTrue(Double.isInfinite(s.Data_Rate));
	}

	@Test
	public void apertureAndCriticalAngleLimits(){
		// Core permittivity below the cladding's gives an aperture of 0, a critical angle of 90
		// and an acceptance range of 0.
		Oblique_State s = media(1.0, 2.40, 2.55, 12);
		assertEquals(0, s.numerical_aperture, 0);
		assertEquals(90, s.critical_angle, 0);
		assertEquals(0, s.theta_range, 0);
		// An aperture of sqrt(2.5), about 1.58, exceeds index 1, so sin_range is clipped to 1,
		// theta2_max is asin(1/2), 30 degrees, and totalRclad_angle is 60, well apart from the
		// critical angle of about 37.8.
		s = media(1.0, 4.0, 1.5, 12);
		assertTrue(s.numerical_aperture > s.index1);
		assertEquals(90, s.theta_range, 1e-9);
		assertEquals(90-Math.toDegrees(Math.asin(0.5)), s.totalRclad_angle, 1e-9);
		assertTrue(Math.abs(s.totalRclad_angle-s.critical_angle) > 1);
		s = media(1.0, 2.55, 2.40, 12);
		assertEquals(s.critical_angle, s.totalRclad_angle, 1e-9);
	}

	@Test
	public void reflectionAtTheEntranceFace(){
		// index1 is 2 and s = 2 sin 30 = 1, below 2.55, so all three coefficients are real.
		Oblique_State s = media(4.0, 2.55, 2.40, 30);
		assertEquals(0.0, s.Reflection_Coef.Imaginary(), 0);
		assertEquals(0.0, s.Transmission_Coef.Imaginary(), 0);
		assertEquals(0.0, s.Transmission_CoefH.Imaginary(), 0);
		double a = 2*Math.cos(Math.toRadians(30)), b = Math.sqrt(2.55-1);
		assertEquals(Math.abs((a-b)/(a+b)), s.Reflection_Coef.Magnitude(), 1e-12);
		// s squared is 3, above 2.55: theta2 is asin of more than 1, which is NaN, the NaN
		// comparison leaves Radiates false, and |R| is 1.
		s = media(4.0, 2.55, 2.40, -60);
		assertTrue(Double.isNaN(s.theta2));
		assertFalse(s.Radiates);
		assertTrue(s.Reflection_Coef.Imaginary() != 0);
		assertEquals(1.0, s.Reflection_Coef.Magnitude(), 1e-12);
		double im = s.Reflection_Coef.Imaginary(), t = s.Transmission_CoefH.Magnitude();
		// A second call must give identical values.
		s.scan_coefficients();
		assertEquals(im, s.Reflection_Coef.Imaginary(), 0);
		assertEquals(t, s.Transmission_CoefH.Magnitude(), 0);
	}
}
