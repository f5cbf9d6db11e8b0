/*
 * Builds the OpticalFiber1 window before each test, drives its input and output panels with
 * synthetic events, then reads the shared Oblique_State and the widget states. Views are drawn
 * into off-screen images, so each path runs without being shown.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

/** One test a job, driving the window as a person does: fields, buttons, sliders, checkboxes. */
public class OpticalFiber1Test {

	static final double C = 3.0e8;
	OpticalFiber1 app;
	Oblique_State state;
	ObliqueInputPanel in;
	ObliqueOutputPanelB out;

	@Before
	public void build(){
		app = new OpticalFiber1();
		state = app.state;
		in = app.inputpanel;
		out = app.outputpanelB;
	}

	/**
	 * Dispatching the event runs the button's action listeners, as a click does.
	 */
	static void press(Button b){
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	static void slide(Scrollbar s, int value){
		// Scrollbar.setValue fires no AdjustmentEvent, so each listener is called by hand.
		s.setValue(value);
		for (AdjustmentListener l : s.getAdjustmentListeners())
			l.adjustmentValueChanged(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	static void select(Checkbox c){
		// Checkbox.setState fires no ItemEvent, so the listeners are called directly.
		c.setState(true);
		for (ItemListener l : c.getItemListeners())
			l.itemStateChanged(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), ItemEvent.SELECTED));
	}

	static Graphics image(java.awt.Component c){
		// BufferedImage rejects a width or height of 0, so the component needs a positive size.
		return new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics();
	}

	// draws every view of the window
	void drawAll(){
		app.o_canvas.drawCanvas(image(app.o_canvas));
		out.pwocD.drawGraph(image(out.pwocD));
		out.pwocE.drawGraph(image(out.pwocE));
		out.pwocF.drawGraph(image(out.pwocF));
	}

	void update(String e1, String e2, String e3){
		in.text1.setText(e1);
		in.text2.setText(e2);
		in.text3.setText(e3);
		// The field values take effect only when b1 is pressed.
		press(in.b1);
	}

	@Test
	public void startShowsGuidedRayWithStartValues(){
		app.o_canvas.drawCanvas(image(app.o_canvas));
		app.instructions.drawCanvas(image(app.instructions));
		out.pwocD.drawGraph(image(out.pwocD));
		assertFalse(state.Radiates);
		// Start media 1, 2.55 and 2.40: aperture sqrt(0.15) = 0.387298, range asin(0.387298) =
		// 22.7865 degrees, critical angle asin(sqrt(2.40/2.55)) = 75.9638 degrees, and Travel_min
		// = 1000 sqrt(2.55)/C = 5.3229e-6 s.
		assertEquals(22.7865, state.theta_range, 1e-4);
		assertEquals(75.9638, state.critical_angle, 1e-4);
		assertEquals(0.387298, state.numerical_aperture, 1e-6);
		assertEquals(5.3229e-6, state.Travel_min, 1e-10);
		assertEquals(3.05e6, state.Data_Rate, 0.01e6);
		app.addNotify(); // the properties view enlarged after its first paint is drawn in full
		BufferedImage shown = new BufferedImage(1300, 270, BufferedImage.TYPE_INT_RGB);
		out.pwocD.paint(shown.getGraphics());
		out.pwocD.setSize(1300, 270);
		out.pwocD.paint(shown.getGraphics());
		// Releases the native resources that addNotify created.
		app.dispose();
		assertEquals(Color.white.getRGB(), shown.getRGB(1250, 5));
	}

	@Test
	public void permittivitiesSetTheMedia(){
		// Square roots give indices 1.5, 1.7 and 1.6, and the aperture is sqrt(2.89-2.56) =
		// sqrt(0.33).
		update("2.25", "2.89", "2.56");
		assertEquals(1.5, state.index1, 1e-12);
		assertEquals(1.7, state.index2, 1e-12);
		assertEquals(1.6, state.index3, 1e-12);
		assertEquals(Math.sqrt(0.33), state.numerical_aperture, 1e-12);
		assertEquals(Math.toDegrees(Math.asin(Math.sqrt(0.33)/1.5)), state.theta_range, 1e-9);
		assertEquals(Math.toDegrees(Math.asin(1.6/1.7)), state.critical_angle, 1e-9);
	}

	@Test
	public void indicesSetTheMediaAndSwitchBack(){
		// Checkbox c2 switches to index fields, and the entered indices are squared into the
		// permittivities, as in 1.2 squared = 1.44.
		select(in.c2);
		assertTrue(in.text1b.isVisible());
		assertFalse(in.text1.isVisible());
		in.text1b.setText("1.2");
		in.text2b.setText("1.5");
		in.text3b.setText("1.4");
		press(in.b1);
		assertEquals(1.44, state.epsilon_r1, 1e-12);
		assertEquals(2.25, state.epsilon_r2, 1e-12);
		assertEquals(1.96, state.epsilon_r3, 1e-12);
		assertTrue(state.Show_index);
		// Switching back shows the permittivity fields filled from the state.
		select(in.c1);
		assertEquals("2.25", in.text2.getText());
		assertTrue(in.text1.isVisible());
		assertFalse(state.Show_index);
	}

	@Test
	public void frequencyAndRadiusSetTheWavelengths(){
		in.text7.setText("200e12");
		in.text4.setText("50e-6");
		press(in.b1);
		assertEquals(50e-6, state.fiber_radius, 1e-18);
		assertEquals(C/200e12, state.wavelength1, 1e-18);
		assertEquals(C/(200e12*Math.sqrt(2.55)), state.wavelength2, 1e-18);
		assertEquals(C/(200e12*Math.sqrt(2.40)), state.wavelength3, 1e-18);
		out.pwocD.drawGraph(image(out.pwocD));
	}

	@Test
	public void coarseSliderSetsTheEntranceAngle(){
		// The expected angles fit (value-900)/10 degrees: 1050 gives 15, 1300 gives 40 and 1800
		// gives 90.
		slide(in.slider, 1050);
		assertEquals(Math.toRadians(15), state.theta1, 1e-6);
		assertFalse(state.Radiates);
		// At 40 degrees theta2 is about 23.7 and theta3 about 66.3, so index2 sin theta3 is about
		// 1.46, below index3 of about 1.55, and the ray radiates while theta4 stays defined.
		slide(in.slider, 1300);
		assertEquals(40, state.theta1_deg, 1e-4);
		assertTrue(state.Radiates);
		assertFalse(Double.isNaN(state.theta4));
		slide(in.slider, 1800);
		assertEquals(Math.PI/2, state.theta1, 0);
		assertTrue(state.theta1_deg == 90);
		assertTrue(in.vlab3.getText().contains("90.0"));
		assertFalse(in.slider2.isEnabled());
	}

	@Test
	public void fineSliderAddsToTheCoarseAngle(){
		slide(in.slider, 1020);
		slide(in.slider2, 1500);
		// As the expected value shows, the fine offset is added to the coarse 12 degrees and
		// theta1 is rounded to six decimals in radians.
		assertEquals(MaestroA.rounder(Math.PI/180*12.0501, 6), state.theta1, 1e-12);
		assertTrue(in.vlab3.getText().contains("12.0501"));
	}

	@Test
	public void modalDispersionViewFollowsLengthAndPeriod(){
		press(out.Dispersion);
		assertTrue(out.pwocE.isVisible() && out.pwocF.isVisible() && out.sliderT.isVisible());
		assertFalse(out.pwocD.isVisible());
		// The coarse slider gives 12 and the fine one 345 thousandths, so Lmax is 12345 m. Because
		// the aperture is below index 1, cos theta2_max is index3/index2, which gives Travel_max =
		// Lmax 2.55/(C sqrt 2.40).
		slide(out.sliderLength, 12);
		slide(out.sliderLength2, 345);
		assertEquals(12.345, state.fiber_length, 1e-9);
		assertEquals(12345*Math.sqrt(2.55)/C, state.Travel_min, 1e-12);
		assertEquals(12345*2.55/(C*Math.sqrt(2.40)), state.Travel_max, 1e-12);
		slide(out.sliderT, 10);
		assertEquals(3.0, state.T_factor, 1e-12);
		assertEquals("T = 1.0 \u03C4", out.Tlabel.getText());
		out.pwocE.drawGraph(image(out.pwocE));
		out.pwocF.drawGraph(image(out.pwocF));
		press(out.Propagation);
		assertTrue(out.pwocD.isVisible());
		assertFalse(out.pwocE.isVisible() || out.pwocF.isVisible());
	}

	@Test
	public void instructionsOpenAndClose(){
		// The instructions take the place of the output panel until their button is pressed.
		press(out.Instructions);
		assertTrue(app.instructions.isVisible());
		assertFalse(out.isVisible());
		press(app.instructions.bupdate);
		assertFalse(app.instructions.isVisible());
		assertTrue(out.isVisible());
	}

	@Test
	public void viewsDrawEveryKindOfRay(){
		// The angles reach the guided, radiating, plus 90 and minus 90 cases, and with index1 2 at
		// 60 degrees the entrance coefficients are complex.
		slide(in.slider, 1020); // guided
		drawAll();
		slide(in.slider, 1300); // radiating
		drawAll();
		slide(in.slider, 1800); // +90
		drawAll();
		slide(in.slider, 0); // -90
		drawAll();
		update("4", "2.55", "2.40"); // total reflection at the entrance face
		slide(in.slider, 1500);
		assertTrue(Complex.Imaginary(state.Reflection_Coef) != 0);
		drawAll();
		slide(in.slider, 400); // the same, below the axis
		drawAll();
	}

	@Test
	public void inputMistakesAreMendedOrStopTheUpdate(){
		// A permittivity below 1 is replaced by 1.0 in both the field and the state.
		update("0.5", "2.55", "2.40");
		assertEquals("1.0", in.text1.getText());
		assertEquals(1.0, state.epsilon_r1, 0);
		select(in.c2);
		in.text2b.setText("0.8");
		in.text4.setText("-1");
		in.text7.setText("-5");
		press(in.b1);
		assertEquals("1.0", in.text2b.getText());
		assertEquals(1.0, state.index2, 0);
		// The negative radius and frequency leave the earlier values, 1.0e-4 and 350e12, in place.
		assertEquals(1.0e-4, state.fiber_radius, 0);
		assertEquals(350.0e12, state.frequency, 0);
		in.text3b.setText("abc");
		// Text that cannot be parsed throws NumberFormatException out of the press, and index2
		// keeps its value.
		try {
			press(in.b1);
			fail("no NumberFormatException");
		} catch (NumberFormatException e) {
			assertEquals(1.0, state.index2, 0);
		}
	}
}
