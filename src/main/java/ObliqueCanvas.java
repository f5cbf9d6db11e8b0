/*
 * Draws a ray diagram of light arriving from medium 1 on the left and entering a three-layer slab,
 * a core between two claddings, then traces the refracted ray as it zig-zags along the core. paint
 * renders into an offscreen image through drawCanvas. drawCanvas sets the layout fields from the
 * current size, fills the media, draws the axes and labels, then picks drawWaves2 or drawWaves3 by
 * the sign of state.theta1. Those two mirror each other about the horizontal axis and hand off to
 * drawRefTrans2 or drawRefTrans3 unless the total flag is set; drawY is painted last. Every angle,
 * coefficient and material value comes from the shared Oblique_State, which this canvas only
 * reads, and mouse events flip flags and request a repaint.
 */
import java.awt.AlphaComposite;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Acts as its own MouseListener, registered in the constructor; the interface needs all five
 * handlers, so the press and release ones stay as empty bodies.
 */
public class ObliqueCanvas extends Canvas
implements MouseListener {

    /**
     * Background colour set in the constructor; on each draw, drawMedium covers nearly all of the
     * canvas with its own fills.
     */
    private static final Color bgcolor = new Color(200,200,200);

    /**
     * Fill for medium 1, the strip left of the interface at x = xsize2.
     */
    private static final Color medium1Color = new Color(255,255,255);
    /**
     * Fill for the core band between cladding_layer and 2*cladding_layer.
     */
    private static final Color medium2Color = new Color(220,240,240);
    /**
     * Fill for both claddings, the top and bottom thirds of the canvas.
     */
    private static final Color medium3Color = new Color(255,255,230);

    /**
     * Margins in pixels; TopMargin also enters the radius formulas, where it is scaled by
     * scale_radius.
     */
    private static final int LeftMargin = 10;
    private static final int RightMargin = 10;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;

    private static final Font labfont = new Font("SanSerif",Font.PLAIN,10);
    private static final Font axisfont = new Font("Serif",Font.BOLD | Font.ITALIC,18);
    /**
     * Public fonts that other classes can reach; this class itself uses normalfont, normalfontB
     * and smallfont.
     */
    public static final Font normalfont = new Font("Sanserif",Font.PLAIN,12);
    public static final Font normalfontB = new Font("Sanserif",Font.BOLD,12);
    public static final Font smallfont = new Font("Sanserif",Font.PLAIN,10);
    public static final Font symbfont = new Font("Serif",Font.PLAIN,12);
    private static final Font labfontbig = new Font("SanSerif",Font.PLAIN,14);
    private static final Font labfontbigI = new Font("Serif",Font.ITALIC,14);
    private static final Font labfontbigIB = new Font("Serif",Font.BOLD | Font.ITALIC,14);
    private static final int HGap = 10;
    private static final int VGap = 10;

    /**
     * Offscreen image and its Graphics for double buffering. paint replaces both together whenever
     * the canvas size differs from the image size, so buf always draws into im.
     */
    private Image im;
    private Graphics buf;

    private double extra = .1;

    /**
     * Magnitudes of state.theta1 to theta4, copied at the start of drawCanvas. The sign of theta1
     * is handled by choosing drawWaves2 or drawWaves3, so the wave code works only with
     * non-negative angles. They are used in radians with Math trig calls and converted to degrees
     * for arcs.
     */
    private double thetaG1;
    private double thetaG2;
    private double thetaG3;
    private double thetaG4;

    private Oblique_State state;

    /**
     * Shared and overwritten during a draw: drawLabels sets radius using
     * scale_radius*TopMargin/20, and the wave and ray methods reset it using /60. With height 600
     * these give 300-10-75 = 215 and 300-10-25 = 265, and the later value is what remains after a
     * paint.
     */
    private int radius;
    private int radius_power;
    private int radius_powernew;
    private int scale_radius = 150;

    /**
     * Toggled by clicks and set by mouse enter and exit; each change is followed by a repaint.
     */
    private boolean IsFocusOn;
    private boolean IsPrintOn;
    public boolean Field_Out;
    public boolean Field_Refl_Out;
    public boolean ShowTR;
    public boolean ShowREF;
    /**
     * Set by drawWaves2 and drawWaves3 from the imaginary part of state.Reflection_Coef when
     * |theta1_deg| < 90, then read at their end to skip the ray trace inside the core. Being
     * public, it also exposes that result after a paint.
     */
    public boolean total;

    // lines of light
    private Color incident = Color.red;

    /**
     * Layout in pixels, recomputed from the current size at the start of every drawCanvas.
     * cladding_layer is a third of the height, so the core runs from cladding_layer to
     * 2*cladding_layer; xsize2 is the interface x and the origin; xsize is the width of the core
     * and cladding fills. For a 1600 by 600 canvas they are 200, 200 and 1400.
     */
    public int cladding_layer;
    public int xsize;
    public int xsize2;

    /**
     * Only stores the state and sets the initial flags and colours; nothing is drawn until AWT
     * calls paint.
     */
    public ObliqueCanvas(Oblique_State state) {

        this.state = state;
        IsFocusOn = false;
        IsPrintOn = false;
        Field_Out = false;
        Field_Refl_Out = true;
        ShowTR = false;
        ShowREF = false;
        total = false;

        setBackground(bgcolor);
        addMouseListener(this);

        // getSize here gives the size at construction time. drawLabels recomputes the same
        // expression on every paint, so this value holds only until the first draw.
        radius = getSize().height/2 - TopMargin - scale_radius*TopMargin/20;
        radius_power = radius*6/10;


    }

    /**
     * Draws one full frame onto g, back to front: media fills, axes, text labels, material values,
     * rays, then the origin marker. Each step paints over the ones before it, so moving drawMedium
     * later would hide everything drawn ahead of it.
     */
    public void drawCanvas(Graphics g) {

        // Layout fields must be set first, because every drawing method below reads them.
        cladding_layer = getSize().height/3;

        xsize = 7*getSize().width/8;
        xsize2 = (getSize().width)/8;

        // Absolute values are taken so that the mirrored drawWaves3 can use the same
        // positive-angle formulas as drawWaves2.
        thetaG1 = Math.abs(state.theta1);
        thetaG2 = Math.abs(state.theta2);
        thetaG3 = Math.abs(state.theta3);
        thetaG4 = Math.abs(state.theta4);

        // Sunken border around the whole canvas.
        g.setColor(Color.black);
        g.draw3DRect(0,0,getSize().width-1,getSize().height-1,false);

        // draw mediums
        drawMedium(g);

        // draw axes
        drawAxis(g);

        // draw labels
        drawLabels(g);

        drawBackLabels(g);

        // draw the waves
        if(state.theta1 >= 0) drawWaves2(g);
        else drawWaves3(g);

        // Drawn last so the origin marker sits over the ray lines that meet at (xsize2, height/2).
        drawY(g);

    }

    /**
     * Paints the three media and the mode caption. The core colour is laid over the full height
     * right of xsize2, reaching about the right edge because w/8 + 7w/8 is about w. The cladding
     * colour then covers the top and bottom thirds, so only the middle band keeps the core fill.
     */
    private void drawMedium(Graphics g) {

        g.setColor(medium1Color);
        g.fillRect(1,1,xsize2-1,getSize().height-2);
        g.setColor(medium2Color);
        g.fillRect(xsize2,1,xsize-1,getSize().height-2);

        g.setColor(medium3Color);
        g.fillRect(xsize2,1,xsize-1,cladding_layer);
        g.fillRect(xsize2,2*cladding_layer,xsize-1,cladding_layer);

        g.setColor(Color.gray);
        g.drawLine(xsize2,cladding_layer,getSize().width,cladding_layer);
        g.drawLine(xsize2,2*cladding_layer,getSize().width,2*cladding_layer);

        // The R marker runs from the upper core boundary down to 3*cladding_layer/2, the core's
        // midline, with arrowheads near both ends; with height 600 it spans y = 200 to 300.
        g.drawLine(getSize().width-40,cladding_layer,getSize().width-40,3*cladding_layer/2);
        MaestroG.drawArrow(getSize().width-40,cladding_layer+10,5,g);
        MaestroG.drawArrow(getSize().width-40,3*cladding_layer/2-10,6,g);
        g.setFont (labfontbigIB);
        g.drawString("R",getSize().width-35,5*cladding_layer/4+5);

        g.setFont(new Font("Sanserif",Font.BOLD,14));

        // Mode caption: the leaky caption appears when state.Radiates is set and theta1_deg lies
        // strictly between -90 and 90. No Propagation appears only when theta1_deg equals ±90
        // exactly. Every other case, including Radiates with |theta1_deg| above 90, reads as
        // guided.
        if ( (state.Radiates) && ((state.theta1_deg < 90) && (state.theta1_deg > -90)) ) {
            g.setColor(Color.red);
            g.drawString("Radiating (Leaky) Mode",200,20);
        }
        else if ((state.theta1_deg == 90) || (state.theta1_deg == -90) ) {
            g.setColor(Color.red);
            g.drawString("No Propagation",200,20);
        }
        else {
            g.setColor(Color.red);
            g.drawString("Guided Mode",200,20);
        }

        g.setColor(Color.blue);
        // Shows state.theta_range, passed through MaestroA.rounder with 4, as θimax near the lower
        // left corner.
        MaestroG.subscripterBSym("\u03B8","imax"," = "+MaestroA.rounder(state.theta_range,4)+"\u00BA",g,14,LeftMargin+4,11*getSize().height/12);

    }

    /**
     * Draws the horizontal z axis through height/2 and the vertical x axis at the interface
     * xsize2, both with arrowheads. The wave methods call it again after their translucent arc
     * fills so the axes stay visible on top.
     */
    private void drawAxis(Graphics g) {

        g.setColor(Color.black);
        g.drawLine( LeftMargin, getSize().height/2 ,getSize().width- RightMargin-10,getSize().height/2);
        MaestroG.drawArrow(getSize().width- RightMargin-10,getSize().height/2,7,g);
        g.drawLine(xsize2,TopMargin,xsize2,getSize().height-BottomMargin-10);
        MaestroG.drawArrow(xsize2,20,5,g);

    }

    /**
     * Draws the origin marker at (xsize2, height/2): a shaded disk of radius 7, a white disk of
     * radius 6 inside it, and a shaded dot of radius 2. The result is a one-pixel ring around a
     * dot. The local radius hides the field of the same name.
     */
    private void drawY(Graphics g) {

        double x = xsize2;
        double y = getSize().height/2;
        double radius = 7;
        double thickness = 2;
        double outer_radius = radius + 1;
        Color shade = new Color(100,100,100);

        // The composite is forced to opaque source-over before and after the fills, so any
        // composite left on this Graphics does not blend the marker or the drawing that follows.
        int composition = AlphaComposite.SRC_OVER;
        float alpha = 1.0f;
        Graphics2D g2d = (Graphics2D) g;
        g2d.setComposite(AlphaComposite.getInstance(composition,alpha));

        MaestroG.fillCircleThick(g,x,y,radius,1,shade);
        MaestroG.fillCircleThick(g,x,y,radius-1,1,Color.white);
        MaestroG.fillCircleThick(g,x,y,thickness,1,shade);

        g2d.setComposite(AlphaComposite.getInstance(composition,1.0f));
    }

    /**
     * Draws the axis letters, medium names and the frequency readout. It also recomputes radius
     * and radius_power from the current height, changing the shared radius field as a side effect.
     */
    private void drawLabels(Graphics g) {

        g.setFont(axisfont);
        FontMetrics fm = g.getFontMetrics();
        radius = getSize().height/2 - TopMargin - scale_radius*TopMargin/20;
        radius_power = radius*6/10;
        Graphics2D g2d = (Graphics2D) g;
        g.setColor(Color.blue.darker());
        String s = "x";
        g.drawString(s, xsize2-2*fm.stringWidth(s) -5, fm.getHeight());
        s = "z";
        g.drawString(s, getSize().width-RightMargin-fm.stringWidth(s)-5, getSize().height/2+fm.getHeight());
        s = "y";

        // The y letter goes below the z axis for non-negative theta1 and above it for negative
        // theta1, following the mirrored drawWaves2 and drawWaves3 layouts.
        if (state.theta1 >= 0)
        g.drawString(s, xsize2+fm.stringWidth(s), getSize().height/2+fm.getHeight());
        else g.drawString(s, xsize2+fm.stringWidth(s), getSize().height/2-fm.getHeight()+5);

        g.setFont(normalfontB);
        g.setColor(Color.red.darker());
        // Medium 1 is labelled as air when its relative permittivity is 1 or less.
        if ( state.epsilon_r1  > 1 )
        s = "medium 1";
        else
        s = "medium 1 - Air";
        g.drawString(s, 20, 20);

        g.setColor(Color.blue.darker());
        g.drawString("medium 2 - Core", getSize().width-200, cladding_layer + 15);
        g.setColor(Color.black);
        s = "medium 3 - Cladding";
        g.drawString(s, getSize().width-200, getSize().height-40);
        // The same cladding name is written in both the bottom and the top cladding;
        // drawBackLabels shows state.epsilon_r3 or index3 in each of them.
        g.drawString(s, getSize().width-200, 20);
        int xs = getSize().width/8+50;
        int ys = getSize().height-15;
        g.setFont(smallfont);
        g.setColor(Color.red.darker());
        g.setColor(Color.black);

        g.setFont(labfontbig);
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        // Picks a unit by magnitude: below 1e3 it shows Hz, then kHz, MHz, GHz and THz for each
        // step of 1000. Values of 1e15 and above stay in THz, so 2e15 shows as 2000 THz. For f =
        // 2.45e9 the GHz branch divides by 1e9 and prints 2.45. The leading spaces leave room for
        // the italic f drawn afterwards at xs - 2.
        double f = state.frequency;

        if (f < 1000 )
        g.drawString("    =  "+MaestroA.rounder(f,6)+"  Hz", xs, ys);
        else if ( (f < 1000000) && (f >= 1000 ))
        g.drawString("    =  "+MaestroA.rounder(f/1000.0,6)+"  kHz", xs, ys);
        else if ( (f < 1000000000) && (f >= 1000000) )
        g.drawString("    =  "+MaestroA.rounder(f/1000000.0,6)+"  MHz", xs, ys);
        else if ( (f < 1000000000000.0) && (f >= 1000000000) )
        g.drawString("    =  "+MaestroA.rounder(f/1000000000.0,6)+"  GHz", xs, ys);
        else if ( (f < 1000000000000000.0) && (f>= 1000000000000.0) )
        g.drawString("   =  "+MaestroA.rounder(f/1000000000000.0,6)+"  THz", xs, ys);
        else
        g.drawString("    =  "+MaestroA.rounder(f/1000000000000.0,6)+"  THz", xs, ys);
        g.setFont(labfontbigI);
        g.drawString("f", xs - 2, ys);
        // Antialiasing is switched back off here; the methods drawn next turn it on again
        // themselves.
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_OFF );

    }

    /**
     * Writes the material value in each region. With state.Show_index it shows the refractive
     * indices n0, nf and nc to 6 places; otherwise it shows the relative permittivities εr0, εrf
     * and εrc to 3 places. Medium 1 is at the upper left and the core value sits under its name.
     */
    private void drawBackLabels(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
        FontMetrics fm = g.getFontMetrics();
        int x1 = LeftMargin + 5;
        int y1 = TopMargin + 30;
        g.setColor(Color.red.darker());
        if (state.Show_index)
        MaestroG.subscripter("n","0"," = "+MaestroA.rounder(state.index1,6),g,14,x1+7,y1);
        else
        MaestroG.subscripter("\u03B5","r0"," = "+MaestroA.rounder(state.epsilon_r1,3),g,14,x1+7,y1);
        g.setColor(Color.blue.darker());
        int x3 = getSize().width -200;
        int y3 = cladding_layer + 35;
        if (state.Show_index)
        MaestroG.subscripter("n","f"," = "+MaestroA.rounder(state.index2,6),g,14,x3,y3);
        else
        MaestroG.subscripter("\u03B5","rf"," = "+MaestroA.rounder(state.epsilon_r2,3),g,14,x3,y3);
        g.setColor(Color.black);
        int x5 = getSize().width -200;
        int y5 = getSize().height-TopMargin-10;
        // the cladding value is shown in both the lower and the upper cladding
        if (state.Show_index) {
            MaestroG.subscripter("n","c"," = "+MaestroA.rounder(state.index3,6),g,14,x5,y5);
            MaestroG.subscripter("n","c"," = "+MaestroA.rounder(state.index3,6),g,14,x5,40);
        }
        else {
            MaestroG.subscripter("\u03B5","rc"," = "+MaestroA.rounder(state.epsilon_r3,3),g,14,x5,y5);
            MaestroG.subscripter("\u03B5","rc"," = "+MaestroA.rounder(state.epsilon_r3,3),g,14,x5,40);
        }
        // Leaves normalfont set on g for the drawing that follows.
        g.setFont(normalfont);
        fm = g.getFontMetrics();


    }

    /**
     * Draws the incident side for theta1 >= 0. That covers the acceptance cone of ±theta_range
     * around the negative z axis, the incident ray arriving from below left with its arrowhead,
     * and the θi arc. It then draws either the θ2 arc or the total reflection notice and sets the
     * shared total flag. If the reflection is not total, drawRefTrans2 traces the ray inside the
     * core.
     */
    private void drawWaves2(Graphics g) {

        int thickp1 = 6;
        int phase_m = 28;

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );

        int thick_axis = 1;
        // Ray length for this frame. With height 600 this is 300-10-25 = 265, and radius_powernew
        // is 93*265/233 = 105 in integer division.
        radius = getSize().height/2 - TopMargin - scale_radius*TopMargin/60;
        radius_powernew = (93*radius)/233;
        g.setColor(incident);
        double wx = 15;
        Color x_axis = Color.black;
        Color reflect = Color.magenta.darker();
        Color refract = Color.blue;

        // arrow head directions, 23 degrees either side of the ray
        double xparcel2 = -thetaG1 + Math.PI + 23*Math.PI/180;
        double yparcel2 = -thetaG1 + Math.PI - 23*Math.PI/180;

        double xparcel3 = -thetaG2 + Math.PI + 23*Math.PI/180;
        double yparcel3 = -thetaG2 + Math.PI - 23*Math.PI/180;

        double lengthx2 = radius*0.5;
        double lengtha = (radius*0.4)*1.1;

        int thickness2 = 3;
        int spacing2 = 2;
        int thicky = 8;
        int zIncident = 0;

        double ox = xsize2;
        double oy = getSize().height/2;

        // End of the incident ray. cos(π-θ1) is negative and sin(π-θ1) positive, so the point lies
        // left of the origin and, because screen y grows downward, below the axis. For origin
        // (200, 300) on a 1600 by 600 canvas and θ1 = 60°, it is (68, 529).
        double x2X = ox+(int) (radius*Math.cos(Math.PI - thetaG1));
        double y2Y = oy+(int) (radius*Math.sin(Math.PI - thetaG1));

        double xrefX = ox-(int) (radius_powernew*Math.cos(thetaG1));
        double xrefY = oy+(int) (radius_powernew*Math.sin(thetaG1));

        double labelxrefX = ox-15;
        double labelxrefY = oy-50;

        // Half-angle directions used to place the θi label inside its arc.
        double thetaxpi2 = Math.PI + thetaG1*1/2;
        double thetafpi2 = Math.PI - thetaG1*1/2;

        double thetaxpi2R = thetaG2*1/2;
        // Label radius of 45, from 3*30/2 in integer arithmetic; the angle arcs themselves use
        // radius 30.
        double radiusLab = 3*30/2;

        // Acceptance cone: an arc of radius 108 (bounding box from ox-108, width 216) centred on
        // the negative z axis. It starts at 180-theta_range degrees and sweeps 2*theta_range, and
        // two 120-pixel lines at ±theta_range below and above the axis form its edges.
        MaestroG.FillArcTransp(g, ox-36*30/10, oy-36*30/10, 36.0/5*30, 180-state.theta_range, 2*state.theta_range,Color.pink,0.1);
        MaestroG.drawLineThickB(g, ox, oy, ox-4*30*Math.cos(state.theta_range*Math.PI/180.0),oy +4*30*Math.sin(state.theta_range*Math.PI/180.0),thick_axis,5,5,Color.black);
        MaestroG.drawLineThickB(g, ox, oy, ox-4*30*Math.cos(state.theta_range*Math.PI/180.0),oy -4*30*Math.sin(state.theta_range*Math.PI/180.0),thick_axis,5,5,Color.black);


        MaestroG.drawArcThick(g, ox-36*30/10, oy-36*30/10, 36.0/5*30, 180-state.theta_range, 2*state.theta_range, thick_axis,Color.gray);

        // The incident angle arc is drawn only for θ1 above 2.01 degrees. It starts at the 180
        // degree direction and sweeps θ1 degrees toward the incoming ray.
        if ( 180/Math.PI*thetaG1 > 2.01) {
            MaestroG.FillArcTransp(g, ox-30, oy-30, 2*30, 180, 180/Math.PI*thetaG1,Color.orange,0.2);
            MaestroG.drawArcThick(g, ox-30, oy-30, 2*30, 180, 180/Math.PI*thetaG1, 3, Color.orange.darker());
        }

        g.setColor(Color.black);

        // At 25° and above, the θi label sits 45 pixels out along the half-angle direction; below
        // that, a fixed 50-pixel offset at θ1+π/7 is used instead. With θ1 = 60° and origin (200,
        // 300), the label lands at (156, 324).
        if ( 180/Math.PI*thetaG1 >= 25 ) {
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
            MaestroG.subscripter3("\u03B8","i","","","",g,18,(int) (ox+radiusLab*Math.cos(thetaxpi2))-5,(int) (oy+2-radiusLab*Math.sin(thetaxpi2)));
        }
        else {
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
            MaestroG.subscripter3("\u03B8","i","","","",g,18,(int) ox -(int) (50*Math.cos(thetaG1+Math.PI/7)),(int) oy-5 + (int) (50*Math.sin(thetaG1+Math.PI/7)));
        }

        // total is recomputed only for |theta1_deg| below 90. A zero imaginary part in the
        // reflection coefficient leads to the θ2 arc of the refracted ray. A nonzero imaginary
        // part marks total reflection and draws a fixed 90° arc with the notice instead.
        if (Math.abs(state.theta1_deg) < 90) {
            if (state.Reflection_Coef.Imaginary() == 0) {
                total=false;
                MaestroG.FillArcTransp(g, ox-30, oy-30, 2*30, 0, 180/Math.PI*thetaG2,Color.yellow,0.5);
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.drawArcThick(g, ox-30, oy-30, 2*30, 0, 180/Math.PI*thetaG2, 3, Color.orange);
                g.setColor(Color.black);
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter3("\u03B8","2","","","",g,18,(int) ox-12 + (int) (50*Math.cos(thetaG2+Math.PI/7)),(int) oy+13 -(int) (50*Math.sin(thetaG2+Math.PI/7)));
            }
            else {
                total=true;
                g.setColor(Color.red.darker());
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter("\u03B8","i"," > Critical Angle",g,14,LeftMargin+320,TopMargin+10);
                MaestroG.subscripter("(Total Reflection)","","",g,14,LeftMargin+320,TopMargin+30);
                MaestroG.FillArcTransp(g, ox-30, oy-30, 2*30, 0, 90, Color.yellow,0.5);
                MaestroG.drawArcThick(g, ox-30, oy-30, 2*30, 0, 90, 3, Color.orange);
                g.setColor(Color.black);
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter("90","","\u00BA",g,14,(int) (ox+radiusLab*Math.sin(45.0/180.0*Math.PI))-5, (int) (oy -radiusLab*Math.cos(45.0/180.0*Math.PI)));
            }
        }
        // Arrowhead position halfway along the incident ray; with the 60° example it is (134,
        // 414). The two 15-pixel strokes at π-θ1±23° point back toward the ray's far end, so the
        // head points at the origin.
        double lengthx1 = ox+(int) (lengthx2*Math.cos(Math.PI - thetaG1));
        double lengthy1 = oy+(int) (lengthx2*Math.sin(Math.PI - thetaG1));

        // Axes are redrawn here so the translucent fills above do not cover them.
        drawAxis(g);

        double headLength = 15;
        MaestroG.drawLineThick(g,lengthx1,lengthy1,lengthx1+headLength*Math.cos(yparcel2),lengthy1+headLength*Math.sin(yparcel2),thickness2,x_axis);
        MaestroG.drawLineThick(g,lengthx1,lengthy1,lengthx1+headLength*Math.cos(xparcel2),lengthy1+headLength*Math.sin(xparcel2)+1,thickness2,x_axis);

        // A thin gray line runs the full ray from the origin, then a thick stroke covers only the
        // outer half, from the far end to the arrowhead.
        MaestroG.drawLineThick(g, ox, oy,x2X,y2Y,thick_axis,Color.gray);
        MaestroG.drawLineThick(g, x2X,y2Y, lengthx1, lengthy1, thickness2,x_axis);

        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
        // With total reflection, no ray is traced into the core.
        if (!total)
            drawRefTrans2(g,incident,thickp1);

    }

    /**
     * Mirror of drawWaves2 for negative theta1. It runs the same steps with the incident ray above
     * the axis and the arcs swept with negative extents, and drawRefTrans3 traces the core ray
     * toward the lower boundary instead of the upper one.
     */
    private void drawWaves3(Graphics g) {

        int thickp1 = 6;
        int phase_m = 28;

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );

        int thick_axis = 1;
        radius = getSize().height/2 - TopMargin - scale_radius*TopMargin/60;
        radius_powernew = (93*radius)/233;
        g.setColor(incident);
        double wx = 15;
        Color x_axis = Color.black;
        Color reflect = Color.magenta.darker();
        Color refract = Color.blue;

        // arrow head directions, 23 degrees either side of the ray
        double xparcel2 = thetaG1 + Math.PI + 23*Math.PI/180;
        double yparcel2 = thetaG1 + Math.PI - 23*Math.PI/180;

        double xparcel3 = thetaG2 + Math.PI + 23*Math.PI/180;
        double yparcel3 = thetaG2 + Math.PI - 23*Math.PI/180;

        double lengthx2 = radius*0.5;
        double lengtha = (radius*0.4)*1.1;

        int thickness2 = 3;
        int spacing2 = 2;
        int thicky = 8;
        int zIncident = 0;

        double ox = xsize2;
        double oy = getSize().height/2;

        // cos(-π+θ1) and sin(-π+θ1) are both negative for 0 < θ1 < 90°, which puts the ray end
        // left of and above the origin; with the 60° example it is (68, 71).
        double x2X = ox+(int) (radius*Math.cos(-Math.PI + thetaG1));
        double y2Y = oy+(int) (radius*Math.sin(-Math.PI + thetaG1));

        double xrefX = ox-(int) (radius_powernew*Math.cos(thetaG1));
        double xrefY = oy+(int) (radius_powernew*Math.sin(thetaG1));

        double labelxrefX = ox-15;
        double labelxrefY = oy-50;

        double thetaxpi2 = Math.PI - thetaG1*1/2;
        double thetafpi2 = Math.PI + thetaG1*1/2;

        double thetaxpi2R = -thetaG2*1/2;
        double radiusLab = 3*30/2;

        MaestroG.FillArcTransp(g, ox-36*30/10, oy-36*30/10, 36.0/5*30, 180-state.theta_range, 2*state.theta_range,Color.pink,0.1);
        MaestroG.drawLineThickB(g, ox, oy, ox- 4*30*Math.cos(state.theta_range*Math.PI/180.0),oy +4*30*Math.sin(state.theta_range*Math.PI/180.0),thick_axis,5,5,Color.black);
        MaestroG.drawLineThickB(g, ox, oy, ox-4*30*Math.cos(state.theta_range*Math.PI/180.0),oy -4*30*Math.sin(state.theta_range*Math.PI/180.0),thick_axis,5,5,Color.black);


        MaestroG.drawArcThick(g, ox-36*30/10, oy-36*30/10, 36.0/5*30, 180-state.theta_range, 2*state.theta_range, thick_axis,Color.gray);


        if ( Math.abs(180/Math.PI*thetaG1) > 2.01) {
            // The negative extent sweeps the θ1 arc the other way from 180 degrees, toward the
            // incident ray above the axis.
            MaestroG.FillArcTransp(g, ox-30, oy-30, 2*30, 180, -180/Math.PI*Math.abs(thetaG1),Color.orange,0.2);
            MaestroG.drawArcThick(g, ox-30, oy-30, 2*30, 180, -180/Math.PI*Math.abs(thetaG1), 3, Color.orange.darker());
        }

        g.setColor(Color.black);

        // Same 25° threshold as drawWaves2, with offsets of +5 and a 25-pixel vertical term that
        // place the label above the axis.
        if ( 180/Math.PI*thetaG1 >= 25 ) {
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
            MaestroG.subscripter3("\u03B8","i","","","",g,18,(int) (ox+radiusLab*Math.cos(thetaxpi2))-5,(int) (oy+2-radiusLab*Math.sin(thetaxpi2))+5);
        }
        else {
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
            MaestroG.subscripter3("\u03B8","i","","","",g,18,(int) ox -(int) (50*Math.cos(thetaG1+Math.PI/7)),(int) oy-(int) (25*Math.sin(thetaG1+Math.PI/7)));
        }

        if (Math.abs(state.theta1_deg) < 90) {
            if (state.Reflection_Coef.Imaginary() == 0) {
                total=false;
                MaestroG.FillArcTransp(g, ox-30, oy-30, 2*30, 0, -180/Math.PI*thetaG2,Color.yellow,0.5);
                MaestroG.drawArcThick(g, ox-30, oy-30, 2*30, 0, -180/Math.PI*thetaG2, 3, Color.orange);
                g.setColor(Color.black);
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter3("\u03B8","2","","","",g,18,(int) ox-12 + (int) (50*Math.cos(thetaG2+Math.PI/7)),(int) oy -5 + (int) (50*Math.sin(thetaG2+Math.PI/7)));
            }
            else {
                total=true;
                g.setColor(Color.red.darker());
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter("\u03B8","i"," > Critical Angle",g,14,LeftMargin+320,TopMargin+10);
                MaestroG.subscripter("(Total Reflection)","","",g,14,LeftMargin+320,TopMargin+30);
                // Total reflection here draws the 90° arc with extent -90, below the axis, and
                // puts the 90° label below the origin.
                MaestroG.FillArcTransp(g, ox-30, oy-30, 2*30, 0, -90, Color.yellow,0.5);
                MaestroG.drawArcThick(g, ox-30, oy-30, 2*30, 0, -90, 3, Color.orange);
                g.setColor(Color.black);
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter("90","","\u00BA",g,14,(int) (ox+radiusLab*Math.sin(45.0/180.0*Math.PI))-5, (int) (oy +radiusLab*Math.cos(45.0/180.0*Math.PI)));
            }
        }
        // Arrowhead point halfway along the upper incident ray; the strokes at θ1+π±23° again
        // point back along the ray toward its far end.
        double lengthx1 = ox+(int) (lengthx2*Math.cos(-Math.PI + thetaG1));
        double lengthy1 = oy+(int) (lengthx2*Math.sin(-Math.PI + thetaG1));

        drawAxis(g);

        double headLength = 15;
        MaestroG.drawLineThick(g,lengthx1,lengthy1,lengthx1+headLength*Math.cos(yparcel2),lengthy1+headLength*Math.sin(yparcel2),thickness2,x_axis);
        MaestroG.drawLineThick(g,lengthx1,lengthy1,lengthx1+headLength*Math.cos(xparcel2),lengthy1+headLength*Math.sin(xparcel2)+1,thickness2,x_axis);

        MaestroG.drawLineThick(g, ox, oy,x2X,y2Y,thick_axis,Color.gray);
        MaestroG.drawLineThick(g, x2X,y2Y, lengthx1, lengthy1, thickness2,x_axis);

        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
        if (!total)
            drawRefTrans3(g,incident,thickp1);

    }


    /**
     * Double buffering: the offscreen image is created at the first size seen, and again at the new
     * size after a resize, then redrawn on every paint.
     */
    public void paint(Graphics g) {
        // The image is copied to the screen only after drawCanvas has finished with buf, so a
        // partly drawn frame is never shown.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = createImage(getSize().width,getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        }
        else
        drawCanvas(buf);
        g.drawImage(im,0,0,null);
    }

    /**
     * Traces the refracted ray inside the core for drawWaves2. The ray runs from the origin up to
     * the upper core boundary, where θ3 is marked, along with the normal and, if state.Radiates,
     * θt; it then zig-zags between the two boundaries to the right edge. Nothing is drawn unless 0
     * < |theta1_deg| < 90, with a tolerance of 1e-7 at zero.
     */
    private void drawRefTrans2(Graphics g, Color incident,int thickp1) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );

        int phase_m = 28;

        double xparcel2 = -thetaG2 + Math.PI + 23*Math.PI/180;
        double yparcel2 = -thetaG2 + Math.PI - 23*Math.PI/180;

        // Recomputes radius the same way the wave methods do, and beta below uses it. With height
        // 600, lengthx2 = 105+13 = 118 and beta = beta_ratio*(265+10-118), that is 157*beta_ratio.
        radius = getSize().height/2 - TopMargin - scale_radius*TopMargin/60;
        radius_powernew = (93*radius)/233;
        double lengthx2 = radius_powernew+13;
        g.setColor(incident);

        double lx = 15;
        double wx = 15;

        // Size factors from the coefficient magnitudes, each 15*sqrt(sin(π|c|/2)). A magnitude of
        // 0.5 gives 15*sqrt(0.707), about 12.6. The two transmission factors are held at 15 when
        // their magnitude exceeds 1.
        double ly = wx*Math.pow(Math.sin(Math.PI*state.Reflection_Coef.Magnitude()/2),0.5);
        double swx;
        if (state.Transmission_Coef.Magnitude() > 1)
        swx = wx;
        else
        swx = wx*Math.pow(Math.sin(Math.PI*state.Transmission_Coef.Magnitude()/2),0.5);
        double lxx = wx;
        double lxxH;
        if (state.Transmission_CoefH.Magnitude() > 1)
        lxxH = wx;
        else
        lxxH = wx*Math.pow(Math.sin(Math.PI*state.Transmission_CoefH.Magnitude()/2),0.5);


        Color x_axis = Color.black;
        Color reflect = Color.magenta.darker();
        Color refract = Color.blue;

        double xparcel2R = -thetaG1 + Math.PI + 23*Math.PI/180;
        double yparcel2R = -thetaG1 + Math.PI - 23*Math.PI/180;

        double xparcel3R = thetaG2 + Math.PI/2 + 23*Math.PI/180;
        double yparcel3R = thetaG2 + Math.PI/2 - 23*Math.PI/180;


        double refX = xsize2+(int) (radius_powernew*Math.cos(Math.PI-thetaG1));
        double refY = getSize().height/2 - (int) (radius_powernew*Math.sin(Math.PI-thetaG1));

        double lengthx1R = xsize2+(int) (radius*Math.cos(Math.PI-thetaG1));
        double lengthy1R = getSize().height/2 - (int) (radius*Math.sin(Math.PI-thetaG1));

        int thickq1 = 3;
        int midq1 = 2;
        int shiftx = 8;


        double beta = state.beta_ratio*(radius+10-lengthx2);


        // The lower bound excludes normal incidence at theta1 = 0, within 1e-7; the upper bound
        // leaves out ±90 and beyond.
        if ( (Math.abs(state.theta1_deg) < 90) && (Math.abs(state.theta1_deg) >0.0000001) ) {

            // dRC is the length along the refracted ray from the origin on the core midline (y =
            // height/2) to the upper boundary at y = cladding_layer, about cladding_layer/2 above
            // it. With cladding_layer 200 and θ2 = 30°, dRC = 100/0.5 = 200, and the hit point is
            // roughly (373, 200) for origin (200, 300).
            int dRC = (int) (cladding_layer/2.0/Math.sin(thetaG2));
            double f2X = xsize2;
            double f2Y = getSize().height/2;
            double x2C = f2X+(int) (dRC*Math.cos(thetaG2));
            double y2C = f2Y-(int) (dRC*Math.sin(thetaG2));

            MaestroG.drawLineThick(g, f2X, f2Y,x2C,y2C,1,Color.gray);

            double wth = 40;

            // xlayer is the horizontal run of one crossing of the core, cladding_layer/tan(θ2);
            // for the example, 200/tan 30° is about 346.4.
            double xlayer = cladding_layer*Math.tan(Math.PI/2-thetaG2);
            double ylayer1 = cladding_layer;
            double ylayer2 = 2*cladding_layer;
            double xrefLayer = x2C;
            double xrefLayer2 = xrefLayer;
            // θ3 arc of radius 20 at the hit point, starting from the downward normal (-90) and
            // swept by -θ3 degrees; the θt arc below starts instead from the upward normal (90),
            // into the cladding.
            MaestroG.FillArcTransp(g, x2C-wth/2, y2C-wth/2, wth, -90, -180/Math.PI*thetaG3,Color.yellow,0.5);
            MaestroG.drawArcThick(g,x2C-wth/2, y2C-wth/2, wth, -90, -180/Math.PI*thetaG3, 3, Color.orange);
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
            g.setColor(Color.black);
            MaestroG.subscripter3("\u03B8","3","","","",g,18,(int) (x2C-wth/2), (int) (ylayer1+35));


            // When radiating, the normal is drawn 25 pixels on both sides of the boundary,
            // together with the θt arc; otherwise it is drawn only 25 pixels down into the core.
            if (state.Radiates) {
                MaestroG.drawLineThick(g, x2C, y2C-25,x2C,y2C+25,1,Color.red);
                MaestroG.FillArcTransp(g, x2C-wth/2, y2C-wth/2, wth, 90, -180/Math.PI*thetaG4,Color.yellow,0.2);
                MaestroG.drawArcThick(g,x2C-wth/2, y2C-wth/2, wth, 90, -180/Math.PI*thetaG4, 3, Color.orange);
                g.setColor(Color.black);
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter3("\u03B8","t","","","",g,18, (int) (x2C+wth/3),(int) (ylayer1-20));
            }
            else
            {
                MaestroG.drawLineThick(g, x2C, y2C,x2C,y2C+25,1,Color.red);
            }


            MaestroG.drawLineThick(g, f2X, f2Y,x2C,y2C,1,Color.gray);

            // zig-zag ray bouncing between the two core boundaries, with the leaking rays if radiating
            while (xrefLayer2 <= getSize().width) {
                // Each pass draws one bounce pair: down from xrefLayer on the upper boundary to
                // xmid on the lower one, then back up to the new x2C, 2*xlayer further right.
                // xrefLayer2 trails one pass behind, so the loop stops only after drawing a pass
                // that starts past the right edge. With the example numbers on a 1600-wide canvas,
                // passes start at 373, 1065.8 and 1758.6, and then the loop stops.
                double xmid = x2C + xlayer;
                MaestroG.drawLineThick(g,xrefLayer,ylayer1,xmid,ylayer2,1,Color.gray);
                if (state.Radiates) {
                    // Leaking ray from the upper bounce point to the top edge y = 0.
                    // cladding_layer/tan(π/2-θ4) equals cladding_layer*tan θ4, so over a vertical
                    // drop of cladding_layer the line leans θ4 from the normal; θ4 = 30° shifts it
                    // 115 pixels.
                    MaestroG.drawLineThickB(g, xrefLayer,ylayer1,xrefLayer + (int) (cladding_layer/Math.tan(Math.PI/2-thetaG4)),0,1,5,5,Color.pink);

                }

                x2C = xmid + xlayer;
                MaestroG.drawLineThick(g,xmid,ylayer2,x2C,ylayer1,1,Color.gray);

                if (state.Radiates) {
                    // Lower counterpart, from the bottom boundary down to y = height, using the
                    // same horizontal offset; with height 600 the drop is 200, the same as for the
                    // upper ray.
                    MaestroG.drawLineThickB(g, xmid,ylayer2,xmid + (int) (cladding_layer/Math.tan(Math.PI/2-thetaG4)),getSize().height,1,5,5,Color.pink);

                }

                xrefLayer = x2C;
                xrefLayer2 = x2C - 2*xlayer;
            }

        }
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );

    }

    /**
     * Mirror of drawRefTrans2 for drawWaves3. The refracted ray goes down to the lower boundary at
     * y = 2*cladding_layer, and the θ3 and θt arcs use positive extents from the upward and
     * downward normals. The zig-zag starts on the lower boundary, with the leaking rays to the
     * bottom and top edges swapped.
     */
    private void drawRefTrans3(Graphics g, Color incident,int thickp1) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );

        int phase_m = 28;

        double xparcel2 = thetaG2 - Math.PI + 23*Math.PI/180;
        double yparcel2 = thetaG2 - Math.PI - 23*Math.PI/180;

        radius = getSize().height/2 - TopMargin - scale_radius*TopMargin/60;
        radius_powernew = (93*radius)/233;
        double lengthx2 = radius_powernew+13;
        g.setColor(incident);

        double lx = 15;
        double wx = 15;

        double ly = wx*Math.pow(Math.sin(Math.PI*state.Reflection_Coef.Magnitude()/2),0.5);
        double swx;
        if (state.Transmission_Coef.Magnitude() > 1)
        swx = wx;
        else
        swx = wx*Math.pow(Math.sin(Math.PI*state.Transmission_Coef.Magnitude()/2),0.5);
        double lxx = wx;
        double lxxH;
        if (state.Transmission_CoefH.Magnitude() > 1)
        lxxH = wx;
        else
        lxxH = wx*Math.pow(Math.sin(Math.PI*state.Transmission_CoefH.Magnitude()/2),0.5);


        Color x_axis = Color.black;
        Color reflect = Color.magenta.darker();
        Color refract = Color.blue;

        double xparcel2R = thetaG1 - Math.PI + 23*Math.PI/180;
        double yparcel2R = thetaG1 - Math.PI - 23*Math.PI/180;

        double xparcel3R = -thetaG2 - Math.PI/2 + 23*Math.PI/180;
        double yparcel3R = -thetaG2 - Math.PI/2 - 23*Math.PI/180;


        double refX = xsize2+(int) (radius_powernew*Math.cos(-Math.PI+thetaG1));
        double refY = getSize().height/2 -(int) (radius_powernew*Math.sin(-Math.PI+thetaG1));

        double lengthx1R = xsize2+(int) (radius*Math.cos(-Math.PI+thetaG1));
        double lengthy1R = getSize().height/2 - (int) (radius*Math.sin(-Math.PI+thetaG1));

        int thickq1 = 3;
        int midq1 = 2;
        int shiftx = 8;


        double beta = state.beta_ratio*(radius+10-lengthx2);


        if ( (Math.abs(state.theta1_deg) < 90) && (Math.abs(state.theta1_deg) >0.0000001) ) {

            int dRC = (int) (cladding_layer/2.0/Math.sin(thetaG2));
            double f2X = xsize2;
            double f2Y = getSize().height/2;
            double x2C = f2X+(int) (dRC*Math.cos(thetaG2));
            // Plus sign here, because the hit point is below the origin, on the lower boundary.
            double y2C = f2Y+(int) (dRC*Math.sin(thetaG2));

            MaestroG.drawLineThick(g, f2X, f2Y,x2C,y2C,1,Color.gray);

            double wth = 40;

            double xlayer = cladding_layer*Math.tan(Math.PI/2-thetaG2);
            double ylayer1 = cladding_layer;
            double ylayer2 = 2*cladding_layer;
            double xrefLayer = x2C;
            double xrefLayer2 = xrefLayer;
            MaestroG.FillArcTransp(g, x2C-wth/2, y2C-wth/2, wth, 90, 180/Math.PI*thetaG3,Color.yellow,0.5);
            MaestroG.drawArcThick(g,x2C-wth/2, y2C-wth/2, wth, 90, 180/Math.PI*thetaG3, 3, Color.orange);
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );

            g.setColor(Color.black);
            MaestroG.subscripter3("\u03B8","3","","","",g,18, (int) (x2C-wth/2), (int) (ylayer2-30));


            if (state.Radiates) {
                MaestroG.drawLineThick(g, x2C, y2C-25,x2C,y2C+25,1,Color.red);
                MaestroG.FillArcTransp(g, x2C-wth/2, y2C-wth/2, wth, -90, 180/Math.PI*thetaG4,Color.yellow,0.2);
                MaestroG.drawArcThick(g,x2C-wth/2, y2C-wth/2, wth, -90, 180/Math.PI*thetaG4, 3, Color.orange);
                g.setColor(Color.black);
                g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );
                MaestroG.subscripter3("\u03B8","t","","","",g,18,(int) (x2C+wth/3),(int) (ylayer2+35));
            }
            else
            {
                // Without radiation, the normal points up from the lower boundary, into the core.
                MaestroG.drawLineThick(g, x2C, y2C,x2C,y2C-25,1,Color.red);
            }


            MaestroG.drawLineThick(g, f2X, f2Y,x2C,y2C,1,Color.gray);

            // zig-zag ray bouncing between the two core boundaries, with the leaking rays if radiating
            while (xrefLayer2 <= getSize().width) {
                double xmid = x2C + xlayer;
                // Passes start on the lower boundary, going up to xmid on the upper boundary and
                // then down to the next x2C; the stopping rule is the same as in drawRefTrans2.
                MaestroG.drawLineThick(g,xrefLayer,ylayer2,xmid,ylayer1,1,Color.gray);
                if (state.Radiates) {
                    MaestroG.drawLineThickB(g, xrefLayer,ylayer2,xrefLayer + (int) (cladding_layer/Math.tan(Math.PI/2-thetaG4)),getSize().height,1,5,5,Color.pink);

                }

                x2C = xmid + xlayer;
                MaestroG.drawLineThick(g,xmid,ylayer1,x2C,ylayer2,1,Color.gray);

                if (state.Radiates) {
                    MaestroG.drawLineThickB(g, xmid,ylayer1,xmid + (int) (cladding_layer/Math.tan(Math.PI/2-thetaG4)),0,1,5,5,Color.pink);

                }

                xrefLayer = x2C;
                xrefLayer2 = x2C - 2*xlayer;
            }

        }
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING , RenderingHints.VALUE_ANTIALIAS_ON );

    }

    /**
     * Overridden to call paint directly, which skips the background clear that AWT's default
     * update performs; paint copies a complete offscreen image over the canvas anyway.
     */
    public void update(Graphics g) {
        paint(g);
    }



    /**
     * Each click flips IsFocusOn and repaints.
     */
    public void mouseClicked(MouseEvent e) {
        if (IsFocusOn) {
            IsFocusOn = false;
            repaint();
        }
        else {
            IsFocusOn = true;
            repaint();
        }
    }



    /**
     * Entering and leaving the canvas set IsPrintOn and repaint.
     */
    public void mouseEntered(MouseEvent e) {
        IsPrintOn = true;
        repaint();
    }

    public void mouseExited(MouseEvent e) {
        IsPrintOn = false;
        repaint();
    }

    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}

}
