import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Sketch of the three rays whose travel times ObliqueOutputCanvasF lists, in a stretch of the core
 * between two cladding bands: the axial ray, the slowest guided ray at the largest core angle and
 * the selected ray when it is guided. Reads the shared Oblique_State and never writes it.
 */
class ObliqueOutputCanvasE extends Canvas {

	private static final Color medium2Color = new Color(220,240,240);
	private static final Color medium3Color = new Color(255,255,230);
	private static final Color axialColor = Color.black;
	private static final Color slowestColor = Color.red.darker();
	private static final Color selectedColor = Color.blue;

	Oblique_State state;

	private Image im;
	private Graphics buf;

	public ObliqueOutputCanvasE(Oblique_State state){
		this.state = state;
	}

	public void paint(Graphics g){
		// The buffer is rebuilt whenever the canvas size differs from the image, so a resize is
		// painted in full.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();
		}
		// Drawing into the image and copying it whole keeps the view from flickering.
		drawGraph(buf);
		g.drawImage(im,0,0,null);
	}

	public void update(Graphics g){
		// Skipping the default update avoids the background clear before paint.
		paint(g);
	}

	public void drawGraph(Graphics g){
		int width = getSize().width;
		int height = getSize().height;
		// core from top to bottom, the cladding bands above and below it
		int top = 95, bottom = height-40, left = 10;

		g.clearRect(0,0,width,height);
		g.setColor(medium3Color);
		// The cladding bands are 25 px deep above and below the core.
		g.fillRect(1,top-25,width-2,bottom-top+50);
		g.setColor(medium2Color);
		g.fillRect(1,top,width-2,bottom-top);
		g.setColor(Color.gray);
		g.drawLine(1,top,width-2,top);
		g.drawLine(1,bottom,width-2,bottom);
		g.setColor(Color.red.darker());
		g.drawRect(0,0,width-1,height-1);

		// the rays are cut at the right end of the core
		Graphics rays = g.create();
		// The clip ends 10 px short of the right edge, where the arrow tip lies.
		rays.clipRect(0,0,width-10,height);
		g.setColor(axialColor);
		MaestroG.subscripterB("Axial Ray","","",g,13,left,20);
		drawRay(rays,0,left,top,bottom,axialColor);
		g.setColor(slowestColor);
		MaestroG.subscripterB("Slowest Ray","","",g,13,left,40);
		// 90 minus the boundary angle is the steepest core angle. With the start media this is 90
		// - 75.96 = 14.04 degrees, about 0.245 rad.
		drawRay(rays,(90-state.totalRclad_angle)*Math.PI/180,left,top,bottom,slowestColor);
		// the selected ray is drawn only when it enters the core and does not radiate
		if (Math.abs(state.theta1_deg) < 90 && !Double.isNaN(state.theta2) && !state.Radiates){
			g.setColor(selectedColor);
			MaestroG.subscripterB("Selected Ray","","",g,13,left,60);
			// abs draws a ray entering below the axis like one above it.
			drawRay(rays,Math.abs(state.theta2),left,top,bottom,selectedColor);
		}
		rays.dispose();
		g.setColor(axialColor);
		MaestroG.drawArrow(width-20,(top+bottom)/2,7,g);
	}

	/**
	 * Zig-zag of a ray leaving the axis at the left at angle theta (radians) and reflected at both
	 * core boundaries; theta 0 is the straight axial ray.
	 */
	private void drawRay(Graphics g, double theta, int left, int top, int bottom, Color c){
		double x = left, y = (top+bottom)/2.0, end = getSize().width;
		// theta 0 would make tan zero, so the axial ray is drawn as one straight line.
		if (theta == 0){
			MaestroG.drawLineThick(g,x,y,end,y,2,c);
			return;
		}
		double next = top;
		while (x < end){
			// Horizontal run to the next boundary is the vertical gap over tan theta. At 45
			// degrees with a 100 px core, the first run is 50 px and each later run is 100 px. The
			// last segment overshoots and the clip cuts it.
			double x2 = x+Math.abs(next-y)/Math.tan(theta);
			MaestroG.drawLineThick(g,x,y,x2,next,2,c);
			x = x2;
			y = next;
			next = next == top ? bottom : top;
		}
	}
}
