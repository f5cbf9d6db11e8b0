/**
 * The model shared by every view: the inputs set by the panels and the quantities that ignition
 * derives from them. Angles theta1..theta4 are in radians, the others named _angle or _range in
 * degrees.
 */
public class Oblique_State {

	/**
	 * Speed of light in m/s; the wavelengths come out in metres and the travel times in seconds.
	 */
	private static final double c = 3.0e8;

	public double epsilon_r1, epsilon_r2, epsilon_r3;
	public double index1, index2, index3;
	public double frequency, fiber_radius, fiber_length, T_factor;
	public double theta1, theta1_deg, theta2, theta3, theta4;
	public double wavelength1, wavelength2, wavelength3;
	public double numerical_aperture, theta_range, critical_angle, totalRclad_angle, beta_ratio;
	public double Lmax, Travel_min, Travel_max, Travel_ray, Travel_Delay, Data_Rate;
	public boolean Radiates, Show_index, Plot2D;
	public int ShowWhich;
	public Complex Reflection_Coef, Transmission_Coef, Transmission_CoefH;

	public Oblique_State(){
		epsilon_r1 = 1.0;
		epsilon_r2 = 2.55;
		epsilon_r3 = 2.40;
		index1 = Math.sqrt(epsilon_r1);
		index2 = Math.sqrt(epsilon_r2);
		index3 = Math.sqrt(epsilon_r3);
		frequency = 350e12;
		fiber_radius = 100e-6;
		theta1 = 12*Math.PI/180;
		fiber_length = 1.0;
		T_factor = 6.0;
		Show_index = false;
		Plot2D = false;
		ShowWhich = 1;
		ignition();
	}

	public void ignition(){
		theta1_deg = theta1*180/Math.PI;
		// With the start values, 3e8 / 350e12 gives about 857 nm in medium 1.
		wavelength1 = c/(frequency*index1);
		wavelength2 = c/(frequency*index2);
		wavelength3 = c/(frequency*index3);

		// Equals sqrt(index2^2 - index3^2), about 0.387 for the start media. It is 0 when the
		// cladding index is not lower, and no ray is guided.
		numerical_aperture = epsilon_r2 > epsilon_r3 ? Math.sqrt(epsilon_r2-epsilon_r3) : 0;
		// Clamped at 1 so asin stays defined. When the aperture exceeds index1, every entrance
		// angle up to 90 degrees is accepted.
		double sin_range = Math.min(1,numerical_aperture/index1);
		theta_range = Math.asin(sin_range)*180/Math.PI;
		// 90 means there is no total reflection at the cladding.
		critical_angle = index3 < index2 ? Math.asin(index3/index2)*180/Math.PI : 90;
		// core angle of the steepest accepted ray
		double theta2_max = Math.asin(index1*sin_range/index2);
		// When the aperture is below index1, this equals critical_angle, since cos(theta2_max) =
		// index3/index2. With the clamp it can differ.
		totalRclad_angle = 90-theta2_max*180/Math.PI;

		// ray entering the core, then meeting the core-cladding boundary at theta3
		theta2 = Math.asin(index1*Math.sin(theta1)/index2);
		theta3 = Math.PI/2-Math.abs(theta2);
		theta4 = Math.asin(index2*Math.sin(theta3)/index3);
		Radiates = index2*Math.sin(theta3) < index3;
		beta_ratio = Math.cos(theta2);

		// Start values give Travel_min 5.3229e-6 s, Travel_max about 5.4867e-6 s, and Data_Rate
		// about 3.05e6.
		Lmax = fiber_length*1000;
		Travel_min = Lmax*index2/c;
		Travel_max = Lmax*index2/(c*Math.cos(theta2_max));
		Travel_ray = Lmax*index2/(c*Math.cos(theta2));
		Travel_Delay = Travel_max-Travel_min;
		// Zero delay, from zero length or zero aperture, gives an infinite rate rather than an
		// exception.
		Data_Rate = 1/(2*Travel_Delay);
		// Recomputed last, since the coefficients read theta1 and the indices set above.
		scan_coefficients();
	}

	/**
	 * Fresnel coefficients of the entrance face, from medium 1 into the core, at theta1: TE
	 * reflection and transmission and TM transmission. Beyond the face's critical angle the wave in
	 * the core is evanescent and the coefficients turn complex.
	 */
	public void scan_coefficients(){
		double a = index1*Math.cos(theta1);
		double s = index1*Math.sin(theta1);
		double cos1 = Math.cos(theta1);
		// Equality means grazing refraction with b = 0, which is still the real branch.
		if (s*s <= index2*index2){
			double b = Math.sqrt(index2*index2-s*s); // index2 cos theta2
			Reflection_Coef = new Complex((a-b)/(a+b),0.0);
			Transmission_Coef = new Complex(2*a/(a+b),0.0);
			Transmission_CoefH = new Complex(2*a/(index2*cos1+index1*b/index2),0.0);
		}
		else{
			// index2 cos theta2 = -j b, the sign that makes the wave decay into the core
			double b = Math.sqrt(s*s-index2*index2);
			// (a + jb) / (a - jb) has magnitude 1: the face reflects all power.
			Reflection_Coef = divide(a,b,a,-b);
			Transmission_Coef = divide(2*a,0,a,-b);
			Transmission_CoefH = divide(2*a,0,index2*cos1,-index1*b/index2);
		}
	}

	// (p + j q) / (u + j v)
	private static Complex divide(double p, double q, double u, double v){
		// d is zero only when u and v are both zero.
		double d = u*u+v*v;
		return new Complex((p*u+q*v)/d,(q*u-p*v)/d);
	}
}
