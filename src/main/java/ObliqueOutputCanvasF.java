/*
 * Renders a modal-dispersion readout panel from a shared Oblique_State: the travel times of the
 * axial, slowest and selected rays, the total delay, the minimum pulse period, the maximum data
 * rate, and a sketch of input pulses passing through a fiber and leaving it spread out. paint
 * draws the whole frame into an off-screen image through drawGraph and then copies that image to
 * the screen, and update routes straight to paint. Text placement is handed to the MaestroG
 * helpers and number rounding to MaestroA.rounder. drawLineThick and drawDashLineThick change the
 * stroke and paint on the shared Graphics2D, so later drawing depends on what they leave behind.
 * Write and WriteC are separate public helpers that print a number as a mantissa times a power of
 * ten with a superscript exponent.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Line2D;

/**
 * The canvas computes one figure of its own, the data rate printed under the output diagram; every
 * other value it shows is read from state as already stored.
 */
class ObliqueOutputCanvasF extends Canvas {

	/**
	 * Set once by the constructor and read on every drawGraph call; the unit labels treat
	 * Travel_min, Travel_max, Travel_ray and Travel_Delay as seconds and Data_Rate as bits per
	 * second.
	 */
	Oblique_State state;
	/**
	 * The fonts are static final, so all instances share them; drawGraph itself selects only
	 * titlefont and normalfont2.
	 */
	private static final Font normalfont =
	new Font("Sanserif",Font.PLAIN,11);
	private static final Font normalfont2 =
	new Font("Sanserif",Font.PLAIN,12);
	private static final Font subfont =
	new Font("Sanserif",Font.PLAIN,10);
	private static final Font titlefont =
	new Font("Sanserif",Font.BOLD,16); // Größe der Überschrift
	private static final Font symbfont =
	new Font("Serif",Font.PLAIN,13);

	// Graphics Buffer: Es wird über einen Buffer gezeichnet,
	// damit es nicht flackert
	private Image im; // nur fuer Graphics Buffer
	/**
	 * The Graphics of im, replaced together with im whenever the canvas size changes, so it always
	 * draws onto the current buffer.
	 */
	private Graphics buf; // nur fuer Graphics Buffer

	public static int prec1 = 6;// zusaetzliche Variablen
	public static int prec2 = 6;

	/**
	 * Only the reference is stored, so changes made to the same state object elsewhere appear on
	 * the next repaint.
	 */
	public ObliqueOutputCanvasF (Oblique_State state){
		this.state = state;
	}

	/**
	 * Redraws the whole frame on every call, because state may have changed since the last paint
	 * even when the size has not.
	 */
	public void paint(Graphics g){
		// The buffer image is created at the canvas size of the first paint, and again at the new
		// size if the canvas has been resized since.
		if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
			// AWT's createImage needs a displayable canvas, so this relies on AWT calling paint
			// only after the canvas is shown.
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			// A fresh buffer starts blank, so the frame is drawn before the image is copied to the
			// screen.
			drawGraph(buf);
		}
		else{
			// The same buffer is reused, and drawGraph clears it first, so nothing from the
			// previous frame remains.
			drawGraph(buf);
		}
		// The buffer is already complete when it is copied, so no image observer is needed.
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * The default Component.update clears the canvas to the background before painting, which
	 * causes flicker; the buffer covers the whole area, so that clearing is skipped.
	 */
	public void update(Graphics g){
		paint(g);
	}

	/**
	 * Draws in this order: clear and frame, headings, left column of ray travel times, right
	 * column of delay, period and rate, the input pulse train, the fiber, the spread output
	 * pulses, the explanatory text, and finally the derived data rate. gr must be a Graphics2D
	 * because of the cast below.
	 */
	public void drawGraph(Graphics gr){
		// d is the left margin (x = 15) for the left-column text and also the base offset for the
		// right column at d+350 and d+decLoc.
		int c=12; int d=15;
		int markup=10; int markdown=35; int markleft=230;

		int y_abw = 18;

		int temp_y_abw = 80;

		int temp_diff_y = 15;

		// Clears the buffer so that text from the previous frame, drawn with different values,
		// does not show through.
		gr.clearRect(0,0,getSize().width,getSize().height);

		// drawing the box of the canvas

		gr.setFont(titlefont);
		gr.setColor(Color.blue.darker());
		gr.drawRect(0, 0, getSize().width-1, getSize().height-1);

		gr.setFont(normalfont2);
		gr.getFontMetrics();

		int y0 = 24;
		// yt is the baseline of the first left-column heading; each row then moves down by distanz
		// (25), so the six rows land at y = 117, 142, 167, 192, 217 and 242.
		int yt = 117;
		int ytemp = yt;
		int temp_one = 80;
		int blank = 15;

		// Clears the buffer again, which erases the blue border just drawn, so the border that
		// stays visible is the red one drawn next.
		gr.clearRect(0,0,getSize().width,getSize().height);

		String mum ="\u03bcm"; // Micro Meters unit

		gr.setFont(titlefont);
		gr.setColor(Color.red.darker());

		gr.drawRect(0, 0, getSize().width-1, getSize().height-1);

		gr.setFont(normalfont2);
		gr.getFontMetrics();

		int distanz=25;
		int y00 = distanz + 5;

		// The graphics of an image made by createImage is a Graphics2D in standard AWT; the
		// antialiasing hint set here stays on buf for later frames as long as the buffer is not
		// recreated.
		Graphics2D graphi = (Graphics2D) gr;
		graphi.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		gr.setColor(Color.red);
		// The two-line title sits at x = 10, above the columns that start at yt.
		MaestroG.subscripterB("Modal","","",gr,18,10,20);
		MaestroG.subscripterB("Dispersion","","",gr,18,10,42);

		// left column: travel times of the axial, the slowest and the selected ray
		y00 = yt;
		gr.setColor(Color.black);
		MaestroG.subscripterB("Axial Ray","","",gr,13, d, y00);

		// line 1: travel time
		y00+=distanz;

		gr.setColor(Color.blue.darker());
		// Each travel-time row puts its label at x = d and the formatted value 100 pixels to the
		// right.
		MaestroG.subscripter("Travel Time", "", "", gr,14, d, y00);

		// Picks a unit from the size of the value: 1 ms or more is shown in seconds to 6 decimals,
		// 1 µs up to 1 ms is scaled by 1e6 into µs, and anything smaller is scaled by 1e9 into ns
		// to 3 decimals. For example, 4.9e-5 s shows as 49.0 [µs]. Zero or negative values fall
		// into the ns branch, and NaN matches no branch, so the label appears with no value.
		if (state.Travel_min>=1.0e-3){
			MaestroG.subscripterSymFirst2I("t", "min", " = "+MaestroA.rounder(state.Travel_min,6)+" [s]", gr,14, d+100, y00);
		}
		else if (state.Travel_min <1.0e-3 && state.Travel_min >=1.0e-6 ) {
			MaestroG.subscripterSymFirst2I("t", "min", " = "+MaestroA.rounder(state.Travel_min*1e6,6)+" [\u03bcs]", gr,14, d+100, y00);
		}
		else if (state.Travel_min <1.0e-6){
			MaestroG.subscripterSymFirst2I("t", "min", " = "+MaestroA.rounder(state.Travel_min*1e9,3)+" [ns]", gr,14, d+100, y00);
		}

		// line 2: maximal travel time
		y00+=distanz;

		gr.setColor(Color.black);
		MaestroG.subscripterB("Slowest Ray","","",gr,13,d,y00);
		y00+=distanz;

		gr.setColor(Color.blue.darker());
		MaestroG.subscripter("Travel Time", "", "", gr,14, d, y00);

		// Same unit banding as the axial row, applied to the slowest ray's time with subscript
		// "max".
		if (state.Travel_max>=1.0e-3){
			MaestroG.subscripterSymFirst2I("t", "max", " = "+MaestroA.rounder(state.Travel_max,6)+" [s]", gr,14, d+100, y00);
		}
		else if (state.Travel_max <1.0e-3 && state.Travel_max >=1.0e-6 ) {
			MaestroG.subscripterSymFirst2I("t", "max", " = "+MaestroA.rounder(state.Travel_max*1e6,6)+" [\u03bcs]", gr,14, d+100, y00);
		}
		else if (state.Travel_max <1.0e-6){
			MaestroG.subscripterSymFirst2I("t", "max", " = "+MaestroA.rounder(state.Travel_max*1e9,3)+" [ns]", gr,14, d+100, y00);
		}


		// line 3: selected ray
		y00+=distanz;

		gr.setColor(Color.black);
		MaestroG.subscripterB("Selected Ray","","",gr,13,d,y00);
		y00+=distanz;

		gr.setColor(Color.blue.darker());
		MaestroG.subscripter("Travel Time", "", "", gr,14, d, y00);

		// Same banding again, for the ray currently selected in state; its symbol t has no
		// subscript.
		if (state.Travel_ray>=1.0e-3){
			MaestroG.subscripterSymFirst2I("t", "", " = "+MaestroA.rounder(state.Travel_ray,6)+" [s]", gr,14, d+100, y00);
		}
		else if (state.Travel_ray <1.0e-3 && state.Travel_ray >=1.0e-6 ) {
			MaestroG.subscripterSymFirst2I("t", "", " = "+MaestroA.rounder(state.Travel_ray*1e6,6)+" [\u03bcs]", gr,14, d+100, y00);
		}
		else if (state.Travel_ray <1.0e-6){
			MaestroG.subscripterSymFirst2I("t", "",  " = "+MaestroA.rounder(state.Travel_ray*1e9,3)+" [ns]", gr,14, d+100, y00);
		}

		// Rechte Spalte: delay, pulse period and data rate
		int y01 = yt + distanz + 50;

		// Formulas and values sit at x = d + decLoc = 545, and their labels at x = 365.
		int decLoc = 530;
		gr.setColor(Color.blue.darker());
		MaestroG.subscripterB("Total Time Delay", "", "", gr,14, d+350, y01);
		// The formula text τ = tmax − tmin is only a label; the number shown is state.Travel_Delay
		// as stored, not recomputed from the two travel times.
		if(state.Travel_Delay>=1.0e-3){
			MaestroG.subsubsubsubsup2("\u03c4", "", " =  t", "max", " - t","min", "", "", "", "", " = "+MaestroA.rounder(state.Travel_Delay,6)+" [s]", gr,14, d + decLoc, y01);
		}
		else if (state.Travel_Delay < 1.0e-3 && state.Travel_Delay>=1.0e-6 ) {
			MaestroG.subsubsubsubsup2("\u03c4", "", " =  t", "max", " - t","min", "", "", "", "", " = "+MaestroA.rounder(state.Travel_Delay *1e6,6)+" [\u03bcs]", gr,14, d + decLoc, y01);
		}
		else if (state.Travel_Delay < 1.0e-6){
			MaestroG.subsubsubsubsup2("\u03c4", "", " =  t", "max", " - t","min", "", "", "", "", " = "+MaestroA.rounder(state.Travel_Delay*1e9,3)+" [ns]", gr,14, d + decLoc, y01);
		}

		int y01a = y01 + distanz;
		gr.setColor(Color.black);
		MaestroG.subscripterB("Minimum Pulse Period", "", "", gr,14, d+350, y01a);
		// The band is chosen from τ, not from 2τ. For example, τ = 8e-4 s takes the µs branch and
		// shows 1600.0 [µs] even though 2τ is 1.6 ms.
		if(state.Travel_Delay>=1.0e-3){
			MaestroG.subsubsubsubsup2("T", "", " = 2 \u03c4", "",	"", "", "", "", "", "", " = "+MaestroA.rounder(2.0*state.Travel_Delay,6)+" [s]", gr,14, d + decLoc, y01a);
		}
		else if (state.Travel_Delay < 1.0e-3 && state.Travel_Delay>=1.0e-6 ) {
			MaestroG.subsubsubsubsup2("T", "", " = 2 \u03c4", "",	"", "", "", "", "", "", " = "+MaestroA.rounder(2.0*state.Travel_Delay*1e6,6)+" [\u03bcs]", gr,14, d + decLoc, y01a);
		}
		else if (state.Travel_Delay < 1.0e-6){
			MaestroG.subsubsubsubsup2("T", "", " = 2 \u03c4", "",	"", "", "", "", "", "", " = "+MaestroA.rounder(2.0*state.Travel_Delay*1e9,3)+" [ns]", gr,14, d + decLoc, y01a);
		}

		int y01b = y01a + distanz;
		gr.setColor(Color.red.darker());
		MaestroG.subscripterB("Maximum Data Rate", "", "", gr,14, d+350, y01b);
		// Steps through bits, Kilo, Mega, Giga and Tera by factors of 1000. For example, 2.5e6
		// shows as 2.5 [Megabits/s]. At 1e15 and above, Lmax decides the text: with a non-zero
		// Lmax the rate is shown in Petabits/s, and with Lmax equal to zero the text reads
		// "unlimited (no fiber)".
		if(state.Data_Rate<1.0e3){
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1",  " = "+MaestroA.rounder(state.Data_Rate,3)+" [bits/s]", gr,14, d + decLoc, y01b);
		}
		else if (state.Data_Rate>=1.0e3 && state.Data_Rate<1.0e6 ) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1",  " = "+MaestroA.rounder(state.Data_Rate*1.0e-3,3)+" [Kilobits/s]", gr,14, d + decLoc, y01b);
		}
		else if (state.Data_Rate>=1.0e6 && state.Data_Rate<1.0e9 ) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1",  " = "+MaestroA.rounder(state.Data_Rate*1.0e-6,3)+" [Megabits/s]", gr,14, d + decLoc, y01b);
		}
		else if (state.Data_Rate>=1.0e9 && state.Data_Rate<1.0e12 ) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1",  " = "+MaestroA.rounder(state.Data_Rate*1.0e-9,3)+" [Gigabits/s]", gr,14, d + decLoc, y01b);
		}
		else if (state.Data_Rate>=1.0e12 && state.Data_Rate<1.0e15 ) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1",  " = "+MaestroA.rounder(state.Data_Rate*1.0e-12,3)+" [Terabits/s]", gr,14, d + decLoc, y01b);
		}
		else if (state.Data_Rate>=1.0e15 && state.Lmax!=0 ) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1",  " = "+MaestroA.rounder(state.Data_Rate*1.0e-15,3)+" [Petabits/s]", gr,14, d + decLoc, y01b);
		}
		else if (state.Data_Rate>=1.0e15 && state.Lmax==0 ) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1",  " = unlimited  (no fiber)" , gr,14, d + decLoc, y01b);
		}

		// Drawn 37 pixels below the data-rate row (3*25/2 in integer division), at y = 279.
		MaestroG.subsubsubsubsup2("SAFETY MARGIN    T", "", " \u2265 2 \u03c4",	"", "", "", "", "", "", "", "", gr,14, d, y01b + 3*distanz/2);

		// **************************************** Pulse diagram at the fiber input

		int ssd = 10;
		// safety_margin is the blank gap in pixels between pulses of width ssd, so the on-screen
		// period is ssd + safety_margin = 20*T_factor. With T_factor = 3 the gap is 50 and the
		// period is 60 pixels. The int cast truncates the fraction, and a T_factor below 0.5 makes
		// the gap negative.
		int safety_margin =(int) (state.T_factor*20-ssd);
		// Screen y grows downward, so begUp (y = 50) is the low level of the square wave and
		// up_count (y = 5) is its high level.
		int begUp = 50;
		int up_count = 5;
		int r = 430; // R fuer rechter Rand fuer Pulsgraf

		// Edges are laid out leftward from 20 pixels inside r. With T_factor = 3 they fall at 410,
		// 400, 350, 340, 290 and 280, giving three pulses at [280,290], [340,350] and [400,410].
		int endx10 =  	( r - 20 );
		int endx9 =  	( endx10 - ssd );
		int endx8 =  	( endx9 -safety_margin);
		int endx7 =  	( endx8 - ssd );
		int endx6 =  	( endx7 -safety_margin);
		int endx5 =  	( endx6 - ssd );

		int fiberStart = r;

		gr.setColor(Color.black);
		// Traces the square wave left to right as one connected path, with 20-pixel flat lead-in
		// and lead-out segments at the low level.
		gr.drawLine(endx5 -20 ,begUp, endx5 ,begUp);
		gr.drawLine(endx5 ,begUp, endx5 ,up_count);
		gr.drawLine(endx5 ,up_count, endx6, up_count);
		gr.drawLine(endx6, up_count, endx6,begUp);
		gr.drawLine(endx6,begUp, endx7,begUp);
		gr.drawLine(endx7,begUp, endx7,up_count);
		gr.drawLine(endx7,up_count, endx8,up_count);
		gr.drawLine(endx8, up_count, endx8,begUp);
		gr.drawLine(endx8,begUp, endx9,begUp);
		gr.drawLine(endx9,begUp, endx9,up_count);
		gr.drawLine(endx9,up_count, endx10,up_count);
		gr.drawLine(endx10, up_count, endx10,begUp);
		gr.drawLine(endx10,begUp, endx10 + 20,begUp);

		// The ticks below the second and third pulses mark their centers; the distance between
		// them, 60 pixels in the T_factor = 3 example, is the period labelled T.
		gr.drawLine(endx7 + ssd/2,begUp+5, endx7 + ssd/2,begUp + 21);
		gr.drawLine(endx9 + ssd/2,begUp+5, endx9 + ssd/2,begUp + 21);
		// Places arrowheads at both ends of the period dimension line drawn between the ticks.
		MaestroG.drawArrow(endx7 + 10 + ssd/2,begUp + 13, 8, gr);
		MaestroG.drawArrow(endx9 - 10  + ssd/2,begUp + 13, 7, gr);
		gr.drawLine(endx7 + ssd/2,begUp + 13, endx9 + ssd/2,begUp + 13);

		graphi.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		// Centers the T label between the two ticks; the −5 moves the glyph's left edge so the
		// label sits roughly centered.
		MaestroG.subscripterSymFirst("T", "","", gr,16, endx7 + (endx9-endx7)/2 - 5  + ssd/2 ,begUp + 30);

		// width of the input pulse
		MaestroG.drawArrow(endx5-10,(begUp+up_count)/2, 7, gr);
		MaestroG.drawArrow(endx6+10,(begUp+up_count)/2, 8, gr);
		gr.drawLine(endx5-15,(begUp+up_count)/2, endx5,(begUp+up_count)/2);
		gr.drawLine(endx6+15,(begUp+up_count)/2, endx6,(begUp+up_count)/2);

		MaestroG.subscripterSymFirst("\u03c4","i","", gr,18, endx5-33,((begUp+up_count)/2));

		// **************************************** Pulse diagram at the fiber output

		ssd = 10;
		// Same inputs as the input diagram, so both diagrams use the same gap and period.
		safety_margin =(int) (state.T_factor*20-ssd);
		int beg_of_radar = 620;
		// The output pulses are laid out rightward from x = 620. With T_factor = 3 the pulses rise
		// at 620, 680 and 740, each 10 pixels wide.
		int pulse1_down = beg_of_radar + ssd;
		int pulse2_up = pulse1_down + safety_margin;
		int pulse2_down = pulse2_up + ssd;
		int pulse3_up = pulse2_down + safety_margin;
		int pulse3_down = pulse3_up + ssd;
		int pulse4_up = pulse3_down + safety_margin;
		// The fiber spans from x = 430 (fiberStart) to x = 600, between the two diagrams.
		int fiberEnd = beg_of_radar - 20;
		begUp = 50;
		up_count = 5;
		// up3ct = 30 is the peak height of the spread pulses, lower on screen than the original
		// top at y = 5, so the spread pulses look flatter.
		int up3ct = up_count + begUp/2;
		// The spread-pulse width is fixed at (int)(70 − 10) = 60 pixels and does not depend on
		// T_factor. Once the period 20*T_factor falls below 60, neighbouring spread pulses
		// overlap. For example, T_factor = 2 gives a 40-pixel period and 20 pixels of overlap,
		// which is the interference the on-screen text asks the user to observe.
		int pulsg = (int) (3.5*20-ssd);

		// original pulses, dashed
		Color dashColor = Color.lightGray;
		gr.setColor(Color.lightGray);
		// Redraws the undistorted pulse shape as a light-gray ghost line, 1 pixel wide, with 5
		// pixels on and 5 pixels off.
		drawDashLineThick(gr, beg_of_radar -20.0, begUp, beg_of_radar, begUp, 1, 5, dashColor);
		drawDashLineThick(gr, beg_of_radar, begUp, beg_of_radar, up_count, 1, 5, dashColor);
		drawDashLineThick(gr, beg_of_radar, up_count, pulse1_down, up_count, 1, 5, dashColor);
		drawDashLineThick(gr, pulse1_down, up_count, pulse1_down, begUp, 1, 5, dashColor);
		drawDashLineThick(gr, pulse1_down, begUp, pulse2_up, begUp, 1, 5, dashColor);
		drawDashLineThick(gr, pulse2_up, begUp, pulse2_up, up_count, 1, 5, dashColor);
		drawDashLineThick(gr, pulse2_up, up_count, pulse2_down, up_count, 1, 5, dashColor);
		drawDashLineThick(gr, pulse2_down, up_count, pulse2_down, begUp, 1, 5, dashColor);
		drawDashLineThick(gr, pulse2_down, begUp, pulse3_up, begUp, 1, 5, dashColor);
		drawDashLineThick(gr, pulse3_up, begUp, pulse3_up, up_count, 1, 5, dashColor);
		drawDashLineThick(gr, pulse3_up, up_count, pulse3_down, up_count, 1, 5, dashColor);
		drawDashLineThick(gr, pulse3_down, up_count, pulse3_down, begUp, 1, 5, dashColor);
		drawDashLineThick(gr, pulse3_down, begUp, pulse3_down + 20.0, begUp, 1, 5, dashColor);

		// These ticks and arrows come out light gray and 1 pixel wide because drawDashLineThick
		// left that paint and stroke on the shared graphics.
		gr.drawLine(pulse2_up + ssd/2,begUp+5, pulse2_up + ssd/2,begUp + 21);
		gr.drawLine(pulse3_up + ssd/2,begUp+5, pulse3_up + ssd/2,begUp + 21);
		MaestroG.drawArrow(pulse2_up + 10 + ssd/2,begUp + 13, 8, gr);
		MaestroG.drawArrow(pulse3_up - 10  + ssd/2,begUp + 13, 7, gr);
		gr.drawLine(pulse2_up + ssd/2,begUp + 13, pulse3_up + ssd/2,begUp + 13);

		graphi.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		MaestroG.subscripterSymFirst("T", "","", gr,16, pulse2_up + (pulse3_up-pulse2_up)/2 - 5 + ssd/2,begUp + 30);

		// spread output pulses
		gr.setColor(Color.red);
		// Each spread pulse is built from two cubic Bézier halves meeting at the pulse center
		// (rise + ssd/2). The control points at a quarter width keep the tangent flat at the
		// baseline and at the peak, giving a bell shape. For example, the first pulse is centered
		// at 625 and spans 595 to 655.
		CubicCurve2D c2d = new CubicCurve2D.Double();

		c2d.setCurve(beg_of_radar + ssd/2 - pulsg/2,begUp,beg_of_radar + ssd/2 - pulsg/4,begUp,beg_of_radar + ssd/2 - pulsg/4,up3ct,beg_of_radar + ssd/2,up3ct );
		graphi.draw(c2d);

		c2d.setCurve(beg_of_radar + ssd/2,up3ct,beg_of_radar + ssd/2 + pulsg/4,up3ct,beg_of_radar + ssd/2 + pulsg/4,begUp,beg_of_radar + ssd/2 + pulsg/2,begUp );
		graphi.draw(c2d);

		c2d.setCurve(pulse2_up + ssd/2 - pulsg/2,begUp,pulse2_up + ssd/2 - pulsg/4,begUp,pulse2_up + ssd/2 - pulsg/4,up3ct,pulse2_up + ssd/2,up3ct );
		graphi.draw(c2d);

		c2d.setCurve(pulse2_up + ssd/2,up3ct,pulse2_up + ssd/2 + pulsg/4,up3ct,pulse2_up + ssd/2 + pulsg/4,begUp,pulse2_up + ssd/2 + pulsg/2,begUp );
		graphi.draw(c2d);

		c2d.setCurve(pulse3_up + ssd/2 - pulsg/2,begUp,pulse3_up + ssd/2 - pulsg/4,begUp,pulse3_up + ssd/2 - pulsg/4,up3ct,pulse3_up + ssd/2,up3ct );
		graphi.draw(c2d);

		c2d.setCurve(pulse3_up + ssd/2,up3ct,pulse3_up + ssd/2 + pulsg/4,up3ct,pulse3_up + ssd/2 + pulsg/4,begUp,pulse3_up + ssd/2 + pulsg/2,begUp );
		graphi.draw(c2d);

		// Ticks at the two base ends of the first spread pulse (595 and 655 in the example) bound
		// its width τ.
		gr.drawLine(beg_of_radar + ssd/2 - pulsg/2,begUp+5, beg_of_radar + ssd/2 - pulsg/2,begUp + 21);
		gr.drawLine(beg_of_radar + ssd/2 + pulsg/2,begUp+5, beg_of_radar + ssd/2 + pulsg/2,begUp + 21);
		MaestroG.drawArrow(beg_of_radar + 10 + ssd/2 - pulsg/2,begUp + 13, 8, gr);
		MaestroG.drawArrow(beg_of_radar -10  + ssd/2 + pulsg/2,begUp + 13, 7, gr);
		gr.drawLine(beg_of_radar + ssd/2 - pulsg/2,begUp + 13, beg_of_radar + ssd/2 + pulsg/2,begUp + 13);

		MaestroG.subscripterSymFirst("\u03c4", "", "", gr,18, beg_of_radar-5 + ssd/2, begUp+25);

		// fiber between both diagrams
		gr.setColor(Color.lightGray);

		// Draws the output end face of the fiber as an oval centered at y = 5 + 45/2 = 27 and 20
		// pixels tall, matching the fiber's outline edges at y = 17 and 37.
		gr.drawOval(fiberEnd - 25, up_count + (begUp-up_count)/2 -10, 15, 20);

		// The gray core is 10 pixels thick; its round caps extend it 5 pixels past each endpoint.
		drawLineThick(gr, fiberStart+17, up_count + (begUp-up_count)/2, fiberEnd-20, up_count + (begUp-up_count)/2, 10,Color.gray);
		int rule = AlphaComposite.SRC_OVER;
		// At alpha 0.5 the 20-pixel blue cladding drawn next lets the core show through.
		graphi.setComposite(AlphaComposite.getInstance(rule, (float) 0.5));
		drawLineThick(gr, fiberStart+15, up_count + (begUp-up_count)/2, fiberEnd-20, up_count + (begUp-up_count)/2, 20,new Color(200, 200, 255));
		// Restores opaque drawing. Without this, every later shape, and the next frames drawn on
		// the reused buffer, would be half transparent.
		graphi.setComposite(AlphaComposite.getInstance(rule, (float) 1));
		gr.setColor(Color.gray);

		// Draws the input end face as a full oval; the output face is redrawn below as a gray
		// right half-arc so the outline closes on that side.
		gr.drawOval(fiberStart+5, up_count + (begUp-up_count)/2 -10, 15, 20);
		gr.drawArc(fiberEnd-25, up_count + (begUp-up_count)/2 -10,15,20,270,180);
		// Draws the top and bottom outline edges 10 pixels above and below the axis, matching the
		// oval's height of 20.
		drawLineThick(gr, fiberStart+16, up_count + (begUp-up_count)/2 - 10.0, fiberEnd-20, up_count + (begUp-up_count)/2 - 10.0, 1,Color.black);
		drawLineThick(gr, fiberStart+16, up_count + (begUp-up_count)/2 + 10.0, fiberEnd-20, up_count + (begUp-up_count)/2 + 10.0, 1,Color.black);

		// The label sits at the fiber's midpoint, x = 430 + 85 − 20 = 495, shifted left by roughly
		// half the word's width.
		MaestroG.subscripterB("Fiber", "", "", gr,14, fiberStart+(fiberEnd-fiberStart)/2 - 20, begUp+5);

		// The explanation is placed below both diagrams, at y = 140 and 160.
		MaestroG.subscripter("The safety margin is used because of pulse spreading. Reduce T to observe", "", "", gr,14, 320, begUp+90);
		MaestroG.subscripter("how increased data rate may cause interference between consecutive pulses.", "", "", gr,14, 320, begUp+110);

		// The derived rate is printed at (650, 110), under the output diagram.
		int bvor = 650; // position fuer ausgabe von data rate am rande
		int bvorZ = 110;
		gr.setColor(Color.blue.darker());
		double data_rate;
		// Scales the stored rate by 2 / (T_factor/3), so it equals 2*Data_Rate at T_factor = 3 and
		// varies inversely with T_factor. For example, Data_Rate = 1e6 gives 2e6 (2.0 Megabits/s)
		// at T_factor = 3 and 1e6 at T_factor = 6. A T_factor of zero makes the result infinite in
		// double arithmetic rather than throwing.
		data_rate=MaestroA.rounder(2*state.Data_Rate/(state.T_factor/3.0),3);

		// Uses the same 1000-step unit bands as the maximum data rate in the right column.
		if(data_rate<1.0e3){
			MaestroG.subscripter("" , "", ""+MaestroA.rounder(data_rate,3)+" [bits/s]", gr,14,bvor ,bvorZ);
		}
		else if (data_rate>=1.0e3 && data_rate<1.0e6 ) {
			MaestroG.subscripter("" , "", ""+MaestroA.rounder(data_rate*0.001,3)+" [Kilobits/s]", gr,14, bvor,bvorZ);
		}
		else if (data_rate>=1.0e6 && data_rate<1.0e9 ) {
			MaestroG.subscripter("" , "",""+MaestroA.rounder(data_rate*1e-6,3)+" [Megabits/s]", gr,14, bvor,bvorZ);
		}
		else if (data_rate>=1.0e9 && data_rate<1.0e12 ) {
			MaestroG.subscripter("" , "", ""+MaestroA.rounder(data_rate*1e-9,3)+" [Gigabits/s]", gr,14, bvor,bvorZ);
		}
		else if (data_rate>=1.0e12 && data_rate<1.0e15 ) {
			MaestroG.subscripter("" , "", ""+MaestroA.rounder(data_rate*1e-12,3)+" [Terabits/s]", gr,14, bvor,bvorZ);
		}
		else if (data_rate>=1.0e15 && state.Lmax!=0 ) {
			MaestroG.subscripter("" , "", ""+MaestroA.rounder(data_rate*1e-15,3)+" [Petabits/s]", gr,14, bvor,bvorZ);
		}
		else if (data_rate>=1.0e15 && state.Lmax==0 ) {
			// Draws only empty text, so no rate appears when Lmax is zero.
			MaestroG.subscripter("" , "", "", gr,14, bvor,bvorZ);
		}
	}

	/**
	 * Draws a line from double coordinates with a stroke diameter pixels wide and round caps, so
	 * thick lines look like rods. The paint stays set to WhichColor after the call.
	 */
	private void drawLineThick(Graphics gr,double x1,double y1,double x2,double y2,int diameter,Color WhichColor) {
		Graphics2D graphi = (Graphics2D) gr;
		graphi.setPaint(WhichColor);
		graphi.setStroke(new BasicStroke(diameter,BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		graphi.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		graphi.draw (new Line2D.Double(x1,y1,x2,y2));
		// BasicStroke(1) uses square caps and miter joins, not the round caps used above.
		graphi.setStroke(new BasicStroke(1));  // Restore the thickness back to default
	}

	/**
	 * Draws a dashed line whose dashes and gaps are both paternDeterm pixels long; the dash phase
	 * of 0 makes the line start with a dash.
	 */
	private void drawDashLineThick(Graphics gr,double x1,double y1,double x2,double y2,int diameter,int paternDeterm,Color WhichColor) {
		Graphics2D graphi = (Graphics2D) gr;
		graphi.setPaint(WhichColor);
		graphi.setStroke(new BasicStroke(diameter,BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		float dash1[] = {paternDeterm, paternDeterm};
		// Butt caps keep each dash at its exact length; round caps would lengthen every dash by
		// the stroke width.
		BasicStroke dashed =
		new BasicStroke(diameter,
				BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER,
				10.0f, dash1, 0.0f);
		graphi.setStroke(dashed);
		graphi.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		graphi.draw (new Line2D.Double(x1,y1,x2,y2));
		graphi.setStroke(new BasicStroke(1));  // Restore the thickness back to default
		// Leaves a solid round-capped stroke diameter pixels wide in place. Every call in
		// drawGraph passes 1, so later plain lines stay 1 pixel wide.
		graphi.setStroke(new BasicStroke(diameter,BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));  // Restore the solid stroke
	}

	//***************************************************
	public void Write (Graphics g, double number, int demValue, int v,  int x ){ // method for superscript
		// Finds the decade containing number and prints the mantissa rounded to 5 digits, followed
		// by "x 10" and the exponent as a superscript. For example, 3.2e-7 falls in [1e-7, 1e-6)
		// and prints as 3.2 x 10 with superscript -7. g, demValue, v and x are passed unchanged to
		// MaestroG.superscripter.
		Graphics2D graphi = (Graphics2D) g;
		graphi.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		// Zero, every negative value and anything below 1e-15 print as 0.0. NaN fails every
		// comparison, so nothing is drawn for it.
		if (number < 1.0e-15){
			MaestroG.superscripter (("  =  0.0"),("") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-15 && number <1.0e-14){
			MaestroG.superscripter (("  =  " + MaestroA.rounder(number*1.0e15,5) + "  x  10"),("-15") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-14 && number <1.0e-13){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e14,5) + "  x  10"),("-14") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-13 && number <1.0e-12){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e13,5) + "  x  10"),("-13") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-12 && number <1.0e-11){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e12,5) + "  x  10"),("-12") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-11 && number <1.0e-10){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e11,5) + "  x  10"),("-11") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-10 && number <1.0e-9){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e10,5) + "  x  10"),("-10") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-9 && number <1.0e-8){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e9,5) + "  x  10"),("-9") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-8 && number <1.0e-7){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e8,5) + "  x  10"),("-8") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-7 && number <1.0e-6){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e7,5) + "  x  10"),("-7") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-6 && number <1.0e-5){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e6,5) + "  x  10"),("-6") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-5 && number <1.0e-4){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e5,5) + "  x  10"),("-5") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-4 && number <1.0e-3){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e4,5) + "  x  10"),("-4") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-3 && number <1.0e-2){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e3,5) + "  x  10"),("-3") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-2 && number <1.0e-1){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e2,5) + "  x  10"),("-2") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e-1 && number <1.0e0){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e1,5) + "  x  10"),("-1") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e0 && number <1.0e1){
			// From 1 up to 100 the value prints with no power of ten.
			MaestroG.superscripter (("  =  " + MaestroA.rounder(number,5) + "  "),("") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e1 && number <1.0e2){
			MaestroG.superscripter (("  =  " + MaestroA.rounder(number,5) + "  "),("") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e2 && number <1.0e3){
			// Above 100 the mantissa is brought into [1, 10). For example, 4500 prints as 4.5 x 10
			// with superscript 3.
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-2,5) + "  x  10"),("2") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e3 && number <1.0e4){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-3,5) + "  x  10"),("3") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e4 && number <1.0e5){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-4,5) + "  x  10"),("4") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e5 && number <1.0e6){
			MaestroG.superscripter (("  =  " +MaestroA.rounder( number*1.0e-5,5) + "  x  10"),("5") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e6 && number <1.0e7){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-6,5) + "  x  10"),("6") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e7 && number <1.0e8){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-7,5) + "  x  10"),("7") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e8 && number <1.0e9){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-8,5) + "  x  10"),("8") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e9 && number <1.0e10){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-9,5) + "  x  10"),("9") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e10 && number <1.0e11){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-10,5) + "  x  10"),("10") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e11 && number <1.0e12){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-11,5) + "  x  10"),("11") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e12 && number <1.0e13){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-12,5) + "  x  10"),("12") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e13 && number <1.0e14){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-13,5) + "  x  10"),("13") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e14 && number <1.0e15){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-14,5) + "  x  10"),("14") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e15 && number <1.0e16){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-15,5) + "  x  10"),("15") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e16 && number <1.0e17){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-16,5) + "  x  10"),("16") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e17 && number <1.0e18){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-17,5) + "  x  10"),("17") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e18 && number <1.0e19){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-18,5) + "  x  10"),("18") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e19 && number <1.0e20){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.0e-19,5) + "  x  10"),("19") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e20 && number <1.0e21){
			MaestroG.superscripter (("  =  " + MaestroA.rounder( number*1.00e-20,5) + "  x  10"),("20") ,(" "), g, demValue, v, x);
		}
		else if (number >= 1.0e21){
			// From 1e21 upward the raw double is printed with Java's own formatting (for example
			// 1.5E22), with no rounding and no superscript.
			MaestroG.superscripter (("  =  " + number + ""),("") ,(" "), g, demValue, v, x);
		}
	}

	// complex version of Write

	public void WriteC (Graphics gr, double g, int wert1, int wert2, int wert3)
	{

		// Uses the same decade banding as Write but prefixes "- j", so g is printed as the
		// magnitude of a negative imaginary value. For example, g = 0.05 prints as - j 5.0 x 10
		// with superscript -2.
		Graphics2D graphi = (Graphics2D) gr;
		graphi.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		// Zero, negative values and anything below 1e-15 print as 0.0 without the "- j" prefix.
		if (g < 1.0e-15){
			MaestroG.superscripter (("  =  0.0"),("") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-15 && g <1.0e-14){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e15,5) + "  x  10"),("-15") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-14 && g <1.0e-13){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e14,5) + "  x  10"),("-14") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-13 && g <1.0e-12){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e13,5) + "  x  10"),("-13") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-12 && g <1.0e-11){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e12,5) + "  x  10"),("-12") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-11 && g <1.0e-10){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e11,5) + "  x  10"),("-11") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-10 && g <1.0e-9){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e10,5) + "  x  10"),("-10") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-9 && g <1.0e-8){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(  g*1.0e9,5) + "  x  10"),("-9") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-8 && g <1.0e-7){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(  g*1.0e8,5) + "  x  10"),("-8") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-7 && g <1.0e-6){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e7,5) + "  x  10"),("-7") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-6 && g <1.0e-5){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(g*1.0e6,5) + "  x  10"),("-6") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-5 && g <1.0e-4){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e5,5) + "  x  10"),("-5") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-4 && g <1.0e-3){
			MaestroG.superscripter (("  =  - j "+ MaestroA.rounder( g*1.0e4,5) + "  x  10"),("-4") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-3 && g <1.0e-2){
			MaestroG.superscripter (("  =  - j "+ MaestroA.rounder( g*1.0e3,5) + "  x  10"),("-3") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-2 && g <1.0e-1){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e2,5) + "  x  10"),("-2") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e-1 && g <1.0e0){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e1,5) + "  x  10"),("-1") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e0 && g <1.0e1){
			// From 1 up to 100 the magnitude prints with no power of ten.
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g,5) + "  "),("") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e1 && g <1.0e2){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g,5) + "  "),("") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e2 && g <1.0e3){
			MaestroG.superscripter (("  =  - j "+ MaestroA.rounder( g*1.0e-2,5) + "  x  10"),("2") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e3 && g <1.0e4){
			MaestroG.superscripter (("  =  - j "+ MaestroA.rounder( g*1.0e-3,5) + "  x  10"),("3") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e4 && g <1.0e5){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-4,5) + "  x  10"),("4") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e5 && g <1.0e6){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-5,5) + "  x  10"),("5") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e6 && g <1.0e7){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-6,5) + "  x  10"),("6") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e7 && g <1.0e8){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-7,5) + "  x  10"),("7") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e8 && g <1.0e9){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-8,5) + "  x  10"),("8") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e9 && g <1.0e10){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-9,5) + "  x  10"),("9") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e10 && g <1.0e11){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-10,5) + "  x  10"),("10") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e11 && g <1.0e12){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-11,5) + "  x  10"),("11") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e12 && g <1.0e13){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-12,5) + "  x  10"),("12") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e13 && g <1.0e14){
			MaestroG.superscripter (("  =  - j "+ MaestroA.rounder( g*1.0e-13,5) + "  x  10"),("13") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e14 && g <1.0e15){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder( g*1.0e-14,5) + "  x  10"),("14") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e15 && g <1.0e16){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(g*1.0e-15,5) + "  x  10"),("15") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e16 && g <1.0e17){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(g*1.0e-16,5) + "  x  10"),("16") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e17 && g <1.0e18){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(g*1.0e-17,5) + "  x  10"),("17") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e18 && g <1.0e19){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(g*1.0e-18,5) + "  x  10"),("18") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e19 && g <1.0e20){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(g*1.0e-19,5) + "  x  10"),("19") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e20 && g <1.0e21){
			MaestroG.superscripter (("  =  - j " + MaestroA.rounder(g*1.00e-20,5) + "  x  10"),("20") ,(" "), gr, wert1, wert2, wert3);
		}
		else if (g >= 1.0e21){
			// From 1e21 upward the raw double follows "- j" without rounding or a superscript.
			MaestroG.superscripter (("  =  - j " + g + ""),("") ,(" "), gr, wert1, wert2, wert3);
		}
	}

	//***************************************************
	// End of superscript method
}
