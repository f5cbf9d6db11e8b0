/*
 * Antialiased shape drawing and formula lettering on an AWT Graphics, which must be a Graphics2D.
 * Every shape goes through shape, which sets colour, stroke and opacity, draws or fills, then puts
 * the stroke and composite back; the colour stays set on g. All text goes through formula, which
 * lays pieces left to right and returns the end x. Each public text helper chains formula calls,
 * so one call's end x is where the next begins; this lets a serif symbol be followed by a sans
 * subscript on the same baseline.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Drawing and formula text shared by the canvases. Every shape is antialiased and leaves the
 * stroke at width 1 and the composite opaque.
 */
public class MaestroG {

	/**
	 * The cast throws ClassCastException for a Graphics that is not a Graphics2D, and antialiasing
	 * stays on for g after the call.
	 */
	private static Graphics2D smooth(Graphics g){
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		return g2;
	}

	// draws (fill false) or fills the shape with the given stroke, colour and opacity
	private static void shape(Graphics g, Shape s, BasicStroke stroke, Color c, double alpha, boolean fill){
		Graphics2D g2 = smooth(g);
		g2.setColor(c);
		g2.setStroke(stroke);
		// AlphaComposite.getInstance throws IllegalArgumentException for alpha outside 0 to 1.
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,(float) alpha));
		if (fill) g2.fill(s);
		else g2.draw(s);
		// Without these two resets, later drawing on the same g would keep the thick stroke or the
		// translucency; the colour is not reset.
		g2.setStroke(new BasicStroke(1));
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f));
	}

	/**
	 * Round caps make a thick line reach half its thickness past each end point.
	 */
	private static BasicStroke round(int thickness){
		return new BasicStroke(thickness,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND);
	}

	public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thickness, Color c){
		shape(g,new Line2D.Double(x1,y1,x2,y2),round(thickness),c,1.0,false);
	}

	public static void drawLineThickB(Graphics g, double x1, double y1, double x2, double y2, int thickness, int dash, int gap, Color c){
		// The dash is drawn for dash pixels and then skipped for gap pixels; BasicStroke rejects a
		// negative entry or a pattern of all zeros.
		float[] pattern = {dash, gap};
		shape(g,new Line2D.Double(x1,y1,x2,y2),new BasicStroke(thickness,BasicStroke.CAP_ROUND,
				BasicStroke.JOIN_ROUND,10.0f,pattern,0.0f),c,1.0,false);
	}

	public static void drawArcThick(Graphics g, double x, double y, double diameter, double start, double extent, int thickness, Color c){
		shape(g,new Arc2D.Double(x,y,diameter,diameter,start,extent,Arc2D.OPEN),round(thickness),c,1.0,false);
	}

	/**
	 * x, y is the top-left of the bounding square, not the centre. PIE closes the arc with two
	 * radii, so the fill is a wedge. Angles are in degrees, counter-clockwise positive.
	 */
	public static void FillArcTransp(Graphics g, double x, double y, double diameter, double start, double extent, Color c, double alpha){
		shape(g,new Arc2D.Double(x,y,diameter,diameter,start,extent,Arc2D.PIE),round(1),c,alpha,true);
	}

	/**
	 * The centre is (x, y); a fill applies no stroke, so thickness does not widen the circle.
	 */
	public static void fillCircleThick(Graphics g, double x, double y, double radius, int thickness, Color c){
		shape(g,new Ellipse2D.Double(x-radius,y-radius,2*radius,2*radius),round(thickness),c,1.0,true);
	}

	/**
	 * Filled arrow head in the current colour with its base centred on (x, y) and its tip 10 px
	 * away: 5 up, 6 down, 7 right, 8 left.
	 */
	public static void drawArrow(int x, int y, int direction, Graphics g){
		// For direction 7, ux is 1 and uy is 0, giving the points (x+10, y), (x, y+5) and (x,
		// y-5). Any other direction number sets ux and uy to 0, so all three points fall on (x,
		// y).
		int ux = direction==7 ? 1 : direction==8 ? -1 : 0;
		int uy = direction==5 ? -1 : direction==6 ? 1 : 0;
		int[] px = {x+10*ux, x-5*uy, x+5*uy};
		int[] py = {y+10*uy, y+5*ux, y-5*ux};
		smooth(g).fillPolygon(px,py,3);
	}

	/**
	 * Draws the pieces one after another from baseline (x, y) in font f and returns the x where the
	 * last one ends. The role of each piece is one letter of roles: N normal, L subscript (two thirds
	 * of the size, lowered a third), H superscript (two thirds of the size, raised a half).
	 */
	static int formula(Graphics g, Font f, String roles, int x, int y, String... pieces){
		Graphics2D g2 = smooth(g);
		for (int i = 0; i < pieces.length; i++){
			// roles needs at least as many letters as there are pieces, or charAt throws. Any
			// letter other than N gets the smaller font, but only L and H shift it.
			char role = roles.charAt(i);
			g2.setFont(role=='N' ? f : f.deriveFont(f.getSize2D()*2/3));
			// Integer division: at size 13 a subscript drops 4 px and a superscript rises 6 px.
			int dy = role=='L' ? f.getSize()/3 : role=='H' ? -f.getSize()/2 : 0;
			g2.drawString(pieces[i],x,y+dy);
			// The width is measured in the font just set, so the next piece starts where this one
			// ends; g keeps the last piece's font.
			x += g2.getFontMetrics().stringWidth(pieces[i]);
		}
		return x;
	}

	private static Font sans(int style, int s){
		return new Font("SansSerif",style,s);
	}

	private static Font serif(int style, int s){
		return new Font("Serif",style,s);
	}

	public static void subscripter(String text, String sub, String after, Graphics g, int s, int x, int y){
		formula(g,sans(Font.PLAIN,s),"NLN",x,y,text,sub,after);
	}

	public static void subscripterB(String text, String sub, String after, Graphics g, int s, int x, int y){
		formula(g,sans(Font.BOLD,s),"NLN",x,y,text,sub,after);
	}

	public static void subscripterBSym(String text, String sub, String after, Graphics g, int s, int x, int y){
		// The inner call draws text in bold serif and returns its end x. The outer call continues
		// there with sub lowered and after normal, in bold sans.
		formula(g,sans(Font.BOLD,s),"LN",formula(g,serif(Font.BOLD,s),"N",x,y,text),y,sub,after);
	}

	public static void subscripterSSym(String text, String sub, String after, Graphics g, int s, int x, int y){
		formula(g,sans(Font.PLAIN,s),"LN",formula(g,serif(Font.PLAIN,s),"N",x,y,text),y,sub,after);
	}

	public static void subscripterSymFirst(String text, String sub, String after, Graphics g, int s, int x, int y){
		formula(g,sans(Font.PLAIN,s),"LN",formula(g,serif(Font.ITALIC,s),"N",x,y,text),y,sub,after);
	}

	public static void subscripterSymFirst2I(String text, String sub, String after, Graphics g, int s, int x, int y){
		// Here sub is lowered in the italic serif font with text, and only after is plain sans.
		formula(g,sans(Font.PLAIN,s),"N",formula(g,serif(Font.ITALIC,s),"NL",x,y,text,sub),y,after);
	}

	public static void superscripter(String text, String sup, String after, Graphics g, int s, int x, int y){
		formula(g,sans(Font.PLAIN,s),"NHN",x,y,text,sup,after);
	}

	public static void superscripterB(String text, String sup, String after, Graphics g, int s, int x, int y){
		formula(g,sans(Font.BOLD,s),"NHN",x,y,text,sup,after);
	}

	public static void superscripterLambdaB(String text, String sup, String after, String symbol, String sub, Graphics g, int s, int x, int y){
		// text, the superscript and after are drawn in bold sans, then symbol and its subscript in
		// bold serif.
		formula(g,serif(Font.BOLD,s),"NL",formula(g,sans(Font.BOLD,s),"NHN",x,y,text,sup,after),y,symbol,sub);
	}

	public static void subscripter3(String a, String sub1, String b, String sub2, String c, Graphics g, int s, int x, int y){
		formula(g,sans(Font.PLAIN,s),"NLNLN",x,y,a,sub1,b,sub2,c);
	}

	public static void subsubsubsubsup(String t0, String sub1, String t1, String sub2, String t2, String sub3, String t3,
			String sub4, String t4, String sup, Graphics g, int s, int x, int y){
		// Nine alternating normal and lowered pieces, then a raised sup at the end.
		formula(g,sans(Font.PLAIN,s),"NLNLNLNLNH",x,y,t0,sub1,t1,sub2,t2,sub3,t3,sub4,t4,sup);
	}

	public static void subsubsubsubsup2(String t0, String sub1, String t1, String sub2, String t2, String sub3, String t3,
			String sub4, String t4, String sup, String t5, Graphics g, int s, int x, int y){
		formula(g,sans(Font.PLAIN,s),"NLNLNLNLNHN",x,y,t0,sub1,t1,sub2,t2,sub3,t3,sub4,t4,sup,t5);
	}

	public static void subsubsubsubsup3B(String t0, String sub1, String t1, String sub2, String t2, String sub3, String t3,
			String sub4, String t4, String sup, String t5, Graphics g, int s, int x, int y){
		formula(g,sans(Font.BOLD,s),"NLNLNLNLNHN",x,y,t0,sub1,t1,sub2,t2,sub3,t3,sub4,t4,sup,t5);
	}
}
