/*
 * Draws a read-only results panel for three media: wavelengths, phase velocity, permittivity or
 * index, ray angles, acceptance and critical angles, numerical aperture and a radius, all read
 * from a shared Oblique_State. paint makes sure an off-screen image of the canvas size exists,
 * drawGraph clears it and writes every label and value into it, and the finished image is copied
 * to the screen in one call. Values are laid out in five fixed-pixel columns that all start on the
 * same top row. Write, Write2 and WriteC turn a double into a mantissa and a power-of-ten exponent
 * by decade and hand the pieces to MaestroG. The canvas only reads the state, so changes to it
 * show up only on the next paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * AWT Canvas whose only mutable data is the off-screen buffer; every paint rebuilds the whole
 * picture from the state object.
 */
class ObliqueOutputCanvasD extends Canvas {
    
 private static final Font normalfont =
 new Font("Sanserif", Font.PLAIN ,11);
 
 private static final Font normalfont2 =
 new Font("Sanserif", Font.PLAIN ,12); 
 
 private static final Font subfont =  new Font("Sanserif", Font.PLAIN ,10); 
 
 private static final Font titlefont =
 new Font("Sanserif", Font.BOLD, 16);
 
 private static final Font symbfont =
 new Font("Serif", Font.PLAIN, 13);
 
 /**
  * Model read on every drawGraph call and never written here; its angles mix radians
  * (theta1..theta4) and degrees (theta1_deg, theta_range, critical_angle, totalRclad_angle), as
  * the conversions below show.
  */
 Oblique_State state;

 /**
  * Off-screen image matching the canvas size; null until the first paint.
  */
 private Image im;
 /**
  * Graphics of im, replaced together with im so it always draws into the current buffer.
  */
 private Graphics buf;
 
 /**
  * Only keeps the state reference; nothing is drawn until AWT calls paint.
  */
 public ObliqueOutputCanvasD(Oblique_State state) {
     
  this.state = state;
  
 }

  public static int prec1 =6;
  public static int prec2 =6;
  /**
   * Double-buffered paint: the buffer is fully redrawn each time, then copied with a single
   * drawImage so the screen never shows a half-drawn frame.
   */
  public void paint(Graphics g){
   // The off-screen image is made on the first paint, and made again at the new size whenever the
   // canvas has been resized since.
   if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
     im = createImage(this.getSize().width,this.getSize().height);
     buf = im.getGraphics();
     // A new buffer starts blank, so it must be drawn before being copied.
     drawGraph(buf);
    }else{
     // The buffer is reused, but it is still redrawn because the state may have changed since the
     // last paint.
     drawGraph(buf);
    }
   // Copies the buffer at the canvas origin; the buffer is exactly canvas-sized, so it covers the
   // whole area.
   g.drawImage(im,0,0,null);
  }
  
  /**
   * Overrides update so AWT does not clear the screen before paint; clearing happens in the buffer
   * instead (drawGraph), which avoids flicker.
   */
  public void update(Graphics g) {
   this.paint(g);
  }
 
  /**
   * Writes the full panel into g. Each column keeps its own row counter (yA, z, m, k, l) that
   * starts at yA2 = 70 and grows by y = 25 from a heading to its value and by yy = 30 to the next
   * heading. The rows of all columns therefore line up.
   */
  public void drawGraph(Graphics g){
    
   // Left x positions of the five columns: wavelengths (20), permittivity/index (270), ray angles
   // (570), acceptance/critical angle (720), numerical aperture and radius (900).
   int x=20, xB=270, xC=570, xD=720, xE=900;
   // yA2 keeps the starting row so that the later columns can restart from the same y after yA has
   // moved down.
   int yA=70, yA2=yA, xA=20;
   
   // Unit suffix for the wavelength and radius values, which are scaled from metres to micrometres
   // before being written.
   String Z0="\u03bcm";
   // Size argument passed into nearly every label and value call; the column headings for ray
   // angles and acceptance angle use radius - 1.
   int radius =  14;
   
   // Required because the buffer is reused between paints; without it old text would remain under
   // the new values.
   g.clearRect(0,0,this.getSize().width,this.getSize().height);
   g.setFont(titlefont);
   g.setColor(Color.blue.darker());
   g.setFont(normalfont2); 
   g.getFontMetrics(); 
   
   // y is the heading-to-value step; yy (30) is the step from a value to the next heading.
   int y = 25;
   int yy = y + 5;
        
   // The cast relies on AWT image graphics being Java 2D Graphics2D objects; the antialiasing hint
   // stays on g for all later text.
   Graphics2D g2D = (Graphics2D)g;
        
   g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                                      RenderingHints.VALUE_ANTIALIAS_ON);

                    
  g.setColor(Color.red);             
  // Page title, drawn with size 18 at x = 10, y = 20, above the column rows that start at y = 70.
  MaestroG.subscripterB("Propagation Properties", "", "",g, 18,10,20);
    
  // Metres to micrometres: 1.55e-6 m becomes 1.55, and Write then picks its 1–10 branch and prints
  // it without an exponent, followed by the unit.
  double q2= state.wavelength1*1.e6;   
  g.setColor(Color.red.darker());     
  MaestroG.subscripterB("Wavelength - medium 1", "", "", g, radius, x,yA);

  // Column A rows trace as 70 heading 1, 95 value, 125 heading 2, 150 value, 180 phase velocity
  // heading, 205 value, 235 heading 3, 260 value.
  yA=yA+y;
  MaestroG.subscripterBSym("\u03BB", "0", "", g, radius, x, yA);   
  // The value starts at x + xA = 40, on the same baseline as the symbol drawn just before it.
  Write(g, q2,radius, Z0, x+xA,yA); 
    
  double q3= state.wavelength2*1.e6;
  g.setColor(Color.blue.darker());
  yA=yA+yy;   
  MaestroG.subscripterB("Wavelength - medium 2", "", "", g, radius, x, yA);        
  yA=yA+y;
  MaestroG.subscripterBSym("\u03BB", "f", "",g, radius, x, yA);
  Write(g, q3,radius, Z0, x+xA,yA); 
    
  // Phase velocity in medium 2 from c = 3e8 m/s divided by index2; for index2 = 1.5, v = 2e8.
  double v= 3.e8/state.index2;   
  yA=yA+yy;  
  MaestroG.subscripterB("Phase Velocity", "", "",   g, radius,x, yA);
  yA=yA+y;
  // The exponent is fixed at 8 and the mantissa is v / 1e8, so index2 = 1.5 shows 2.0 × 10^8 m/s;
  // the mantissa is not renormalised if v leaves that decade.
  MaestroG.subsubsubsubsup3B("\u03C5", "pf"," = ","","","","", "", 
   ""+MaestroA.rounder(v/1.e8,3)+" \u00D7 10", "8", " [m/s]", g,radius,x,yA);
   
  double q4= state.wavelength3*1.e6;
  g.setColor(Color.black);
    
  yA=yA+yy;
  MaestroG.subscripterB("Wavelength - medium 3", "", "", g, radius,x, yA);

  yA=yA+y;

  MaestroG.subscripterBSym("\u03BB", "c", "",g, radius,x, yA);
  Write(g, q4,radius, Z0, x+xA,yA); 
    
  // Column B restarts at the shared top row and uses the same 25/30 steps, so its three medium
  // groups align with column A's groups.
  int z=yA2;
  g.setColor(Color.red.darker());
  // Show_index chooses between relative permittivity (epsilon_r*) and refractive index (index*)
  // for all three media; each branch draws one heading and one value so the row positions match
  // either way.
  if (state.Show_index){ 
   MaestroG.subscripterB("Relative Permittivity - medium 1", "", "", g, radius,xB, z); 
   z=z+y;
   MaestroG.subscripterB("\u03B5","r0"," = "+MaestroA.rounder(state.epsilon_r1,6),g,radius,xB,z);          
  }else{
   MaestroG.subscripterB("Index of Refraction - medium 1", "", "",g, radius, xB,z);
   z=z+y;
   MaestroG.subscripterB("n","0"," = "+MaestroA.rounder(state.index1,6),g,radius,xB,z);
  } 
  z=z+yy;             
  g.setColor(Color.blue.darker());
  if (state.Show_index){
   MaestroG.subscripterB("Relative Permittivity - medium 2", "", "",g, radius,xB, z);  
   z=z+y;
   MaestroG.subscripterB("\u03B5","rf"," = "+MaestroA.rounder(state.epsilon_r2,6),g,radius,xB,z); 
  }else{
   MaestroG.subscripterB("Index of Refraction - medium 2", "", "", g, radius, xB,z);
   z=z+y;
   MaestroG.subscripterB("n","f"," = "+MaestroA.rounder(state.index2,6),g,radius,xB,z);   
  }
        
  g.setColor(Color.black);
  z=z+yy;
  if (state.Show_index){
   MaestroG.subscripterB("Relative Permittivity - medium 3", "", "", g, radius,xB, z);
   z=z+y;
   MaestroG.subscripterB("\u03B5","rc"," = "+MaestroA.rounder(state.epsilon_r3,6),g,radius,xB,z);
  }else{
   MaestroG.subscripterB("Index of Refraction - medium 3", "", "",g, radius, xB,z); 
   z=z+y;
   MaestroG.subscripterB("n","c"," = "+MaestroA.rounder(state.index3,6),g,radius,xB,z);
  }         
    
  // Column C lists the ray angles; m follows the same top row as the other columns.
  int m=yA2;
  g.setColor(Color.black);   
  MaestroG.subscripterB("Ray Angles", "", "", g, radius-1,xC, m);
      
  // Approximate π/2 in radians, used as the limit for theta1, which is stored in radians.
  double halfpi =1.570795;       
  m=m+y;        
  g.setColor(Color.gray);
  // theta1 converted from radians to degrees and shown as a magnitude; 0.5236 rad gives about
  // 30.0.
  MaestroG.subscripterBSym("\u03B8", "i", 
     " = "+Math.abs(MaestroA.rounder(state.theta1*180./Math.PI,4))+"\u00BA",g,radius,xC,m);    
          
  m=m+y;     
         
  // θ2 is shown only when the reflection coefficient's imaginary part is exactly 0.0 and |theta1|
  // is below halfpi; any other case prints undef.
  if (Complex.Imaginary(state.Reflection_Coef) == 0.0){
   if (Math.abs(state.theta1) < halfpi){
    MaestroG.subscripterBSym("\u03B8", "2", " = "+Math.abs(MaestroA.rounder(state.theta2*180./Math.PI,4))+"\u00BA",g,radius,xC,m);   
   }else{
    MaestroG.subscripterBSym("\u03B8", "2", " = undef.",g,radius,xC,m); 
   }
  }else{
   MaestroG.subscripterBSym("\u03B8", "2", " = undef.",g,radius,xC,m);
  }           
        
  m=m+y; 
  g.setColor(Color.gray);
        
   // Same two conditions as θ2, but θ3 is printed with its sign, because no Math.abs is applied
   // here.
   if (Complex.Imaginary(state.Reflection_Coef) == 0.0){
    if (Math.abs(state.theta1) < halfpi){
     MaestroG.subscripterBSym("\u03B8", "3", " = "+MaestroA.rounder(state.theta3*180./Math.PI,4)+"\u00BA",g,radius,xC,m);
    }else{
     MaestroG.subscripterBSym("\u03B8", "3", " = undef.",g,radius,xC,m);
    }
   }else{
	MaestroG.subscripterBSym("\u03B8", "3", " = undef.",g,radius,xC,m); 
   }

   m=m+y;      
   
   // θt needs a third condition: the incidence angle in degrees must exceed theta_range, the
   // acceptance angle shown in column D. Inside the acceptance angle it prints undef.
   if (Complex.Imaginary(state.Reflection_Coef) == 0.0){
    if ( (Math.abs(state.theta1_deg)>state.theta_range) 
     && Math.abs(state.theta1)<halfpi){
       MaestroG.subscripterBSym("\u03B8", "t", " = "+MaestroA.rounder(state.theta4*180./Math.PI,4)+"\u00BA",g,radius,xC,m);
     }else{
      MaestroG.subscripterBSym("\u03B8", "t", " = undef.",g,radius,xC,m);     
     }
   } else{
    MaestroG.subscripterBSym("\u03B8", "t", " = undef.",g,radius,xC,m); 
   }
    
  // Column D rows trace as 70 heading, 95 θi max, 120 θ2 max, 157 critical-angle heading (the step
  // is y + y/2 = 25 + 12 in integer division), 182 value.
  int k=yA2;    
  g.setColor(Color.blue.darker());      
  MaestroG.subscripterB("Acceptance Angle", "", "",g, radius-1, xD,k);
  
  k=k+y;
  g.setColor(Color.blue);
  // theta_range is already in degrees, so it is printed without conversion.
  MaestroG.subscripterBSym("\u03B8", "i max", " = "+MaestroA.rounder(state.theta_range,4)+"\u00BA",g,radius,xD,k);
  k=k+y;
 
  // Complement of totalRclad_angle in degrees; a value of 80 shows 10°.
  MaestroG.subscripterBSym("\u03B8", "2 max", " = "+MaestroA.rounder((90.- state.totalRclad_angle),4)+"\u00BA",g,radius,xD,k); 
    
  k=k+y+y/2;
  g.setColor(Color.blue.darker());      
  MaestroG.subscripterB("Critical Angle", "", "",g, radius-1, xD,k);
  
  k=k+y;
  g.setColor(Color.blue);
    
  // critical_angle is in degrees; 90 or more is treated as having no critical angle and prints
  // undef.
  if (state.critical_angle<90.0){   
   MaestroG.subscripterBSym("\u03B8", "3c", " = "+MaestroA.rounder(state.critical_angle,4)+"\u00BA",g,radius,xD,k);  
  }else{
   MaestroG.subscripterBSym("\u03B8", "3c", " = undef.",g,radius,xD,k);        
  }

  // Column E: a heading, the formula line, the numeric value, then the radius rows.
  int l=yA2;    
  g.setColor(Color.red.darker());
    MaestroG.subscripterB("Numerical Aperture", "", "",g, radius,xE, l);   
    l=l+y;
    
      // Only the formula text, assembled from pieces as subscripts and the exponent 0.5; the
      // number shown on the next row comes from state.numerical_aperture and is not computed here.
      MaestroG.subsubsubsubsup("NA = n", "0"," sin ( \u03B8","i max", " ) = ( \u03B5","rf"," - \u03B5","rc"," )", "0.5",g,radius,xE,l);
      
      l=l+y;
      MaestroG.subscripterB("NA = ","",""+MaestroA.rounder(state.numerical_aperture,6),g,radius-1,xE,l);
        
   // Offset below the NA value row: l is 120 after the two steps above, so R and its micrometre
   // value land at 150 and the radius-per-wavelength line at 175.
   int n=yy;      
   g.setColor(Color.black);
   double fiber_r = state.fiber_radius*1.e6;
   // fiber_radius and wavelength2 are both in metres, so the ratio has no unit; it is rounded to 2
   // places and written by Write2 with a λ suffix.
   double v3 = MaestroA.rounder(state.fiber_radius/state.wavelength2,2);
   
        // The bold-italic serif font stays set on the buffer's Graphics until something sets
        // another; drawGraph resets the font at its start on the next paint.
        g.setFont( new Font("Serif", Font.BOLD | Font.ITALIC, 16) );
         g.drawString("R",xE,l+n);
 Write(g, fiber_r, 14, Z0, xE+xA,l+n);
 Write2(g, v3, 14, "\u03bb", xE+xA,l+n+y);
  }
 
  /**
   * Writes " = mantissa x 10^exp unit" at (k, l) with size l1 by finding the decade of d. Each
   * branch for [10^-h, 10^-h+1) multiplies d by 10^h so the mantissa lies in [1, 10) and passes
   * "-h" as the superscript; for example 0.00042 hits h = 4 and becomes 4.2 with exponent -4.
   * Values from 1 to below 100 print with no exponent, and from 100 up to 1e21 the exponent is
   * positive.
   */
  public void Write(Graphics g, double d, int l1, String s, int k, int l){
  
  // The same antialiasing setup as drawGraph, so Write also draws smoothly when it is called on
  // its own.
  Graphics2D g2D = (Graphics2D)g;
        
  g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                                      RenderingHints.VALUE_ANTIALIAS_ON);

    int h=0;
   
 // Anything below 1e-15, including zero and every negative number, prints as 0.0 with no exponent.
 // NaN fails every comparison in the chain, so nothing is drawn for it.
 if (d < 1e-15) {
   MaestroG.superscripterB("  =  "+ "0.0", "", " "+s, g,l1,k,l);
   }  
   else if (d >= 1e-15 && d < 1e-14) {
     h=15;
     d = d*1.e15;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s, g,l1,k,l);
   }
   else if (d >= 1e-14 && d < 1e-13) {
    h=14; 
    d = d*1.e14;  
    MaestroG.superscripterB("  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-13 && d < 1e-12) {
     h=13;
     d = d*1.e13;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-12 && d < 1e-11) {
     h=12;
     d = d*1.e12;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-11 && d < 1e-10) {
     h=11;
     d = d*1.e11;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-10 && d < 1e-9) {
     h=10;
     d = d*1.e10;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-9 && d < 1e-8) {
     h=9;
     d = d*1.e9;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-8 && d < 1e-7) {
     h=8;
     d = d*1.e8;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-7 && d < 1e-6) {
     h=7;
     d = d*1.e7;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-6 && d < 1e-5) {
     h=6;
     d = d*1.e6;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }  
   else if (d >= 1e-5 && d < 1e-4) {
     h=5;
     d = d*1.e5;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-4 && d < .001) {
     h=4;
     d = d*1.e4;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= .001 && d < .01) {
     h=3;
     d = d*1.e3;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= .01 && d < .1) {
     h=2;
     d = d*1.e2;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= .1 && d < 1) {
     h=1;
     d = d*1.e1;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1&& d < 10) {
     MaestroG.superscripterB("  =  "+MaestroA.rounder(d,5)+"  ","", " "+s,g,l1,k,l);
   }
   else if (d >= 10 && d < 100) {
     MaestroG.superscripterB("  =  "+MaestroA.rounder(d,5)+"  ","", " "+s,g,l1,k,l);
   }
   else if (d >= 100 && d < 1000) {
     h=2;
     d = d*1.e-2;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1000 && d < 10000) {
     h=3;
     d = d*1.e-3;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 10000 && d < 100000) {
     h=4;
     d = d*1.e-4;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,""+h, " "+s,g,l1,k,l);
   }
   else if (d >= 100000 && d < 1.e6) {
     h=5;
     d = d*1.e-5;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e6 && d < 1.e7) {
     h=6;
     d = d*1.e-6;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e7 && d < 1.e8) {
     h=7;
     d = d*1.e-7;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e8 && d < 1.e9) {
     h=8;
     d = d*1.e-8;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e9 && d < 1.e10) {
     h=9;
     d = d*1.e-9;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e10 && d < 1.e11) {
     h=10;
     d = d*1.e-10;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e11 && d < 1.e12) {
     h=11;
     d = d*1.e-11;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e12 && d < 1.e13) {
     h=12;
     d = d*1.e-12;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e13 && d < 1.e14) {
     h=13;
     d = d*1.e-13;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e14 && d < 1.e15) {
     h=14;
     d = d*1.e-14;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e15 && d < 1.e16) {
     h=15;
     d = d*1.e-15;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e16 && d < 1.e17) {
     h=16;
     d = d*1.e-16;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e17 && d < 1.e18) {
     h=17;
     d = d*1.e-17;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e18 && d < 1.e19) {
     h=18;
     d = d*1.e-18;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e19 && d < 1.e20) {
     h=19;
     d = d*1.e-19;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e20 && d < 1.e21) {
     h=20;
     d = d*1.e-20;  
     MaestroG.superscripterB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e21) {
     MaestroG.superscripterB("  =  "+d+"","", " "+s,g,l1,k,l);
   }    
        
}  
  

  /**
   * Same decade chain as Write, but it draws through MaestroG.superscripterLambdaB, which takes
   * the suffix s and a subscript label as separate arguments so the value ends in a subscripted λ.
   * drawGraph uses it for the radius-per-wavelength row.
   */
  public void Write2(Graphics g, double d, int l1, String s, int k, int l){
  
  Graphics2D g2D = (Graphics2D)g;
        
  g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                                      RenderingHints.VALUE_ANTIALIAS_ON);

    int h=0;
   
 // Below 1e-15, including zero and negatives, this method prints 0.0 without an exponent.
 if (d < 1e-15) {
   MaestroG.superscripterLambdaB("  =  "+ "0.0", "", " ","" +s, "2",g,l1,k,l);
   }  
   else if (d >= 1e-15 && d < 1e-14) {
     h=15;
     d = d*1.e15;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-14 && d < 1e-13) {
    h=14; 
    d = d*1.e14;  
    MaestroG.superscripterLambdaB("  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-13 && d < 1e-12) {
     h=13;
     d = d*1.e13;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-12 && d < 1e-11) {
     h=12;
     d = d*1.e12;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-11 && d < 1e-10) {
     h=11;
     d = d*1.e11;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-10 && d < 1e-9) {
     h=10;
     d = d*1.e10;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-9 && d < 1e-8) {
     h=9;
     d = d*1.e9;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-8 && d < 1e-7) {
     h=8;
     d = d*1.e8;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-7 && d < 1e-6) {
     h=7;
     d = d*1.e7;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-6 && d < 1e-5) {
     h=6;
     d = d*1.e6;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }  
   else if (d >= 1e-5 && d < 1e-4) {
     h=5;
     d = d*1.e5;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1e-4 && d < .001) {
     h=4;
     d = d*1.e4;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= .001 && d < .01) {
     h=3;
     d = d*1.e3;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= .01 && d < .1) {
     h=2;
     d = d*1.e2;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= .1 && d < 1) {
     h=1;
     d = d*1.e1;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1&& d < 10) {
     MaestroG.superscripterLambdaB("  =  "+MaestroA.rounder(d,5)+"  ","", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 10 && d < 100) {
     MaestroG.superscripterLambdaB("  =  "+MaestroA.rounder(d,5)+"  ","", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 100 && d < 1000) {
     h=2;
     d = d*1.e-2;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1000 && d < 10000) {
     h=3;
     d = d*1.e-3;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 10000 && d < 100000) {
     h=4;
     d = d*1.e-4;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,""+h, " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 100000 && d < 1.e6) {
     h=5;
     d = d*1.e-5;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e6 && d < 1.e7) {
     h=6;
     d = d*1.e-6;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e7 && d < 1.e8) {
     h=7;
     d = d*1.e-7;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e8 && d < 1.e9) {
     h=8;
     d = d*1.e-8;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e9 && d < 1.e10) {
     h=9;
     d = d*1.e-9;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e10 && d < 1.e11) {
     h=10;
     d = d*1.e-10;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e11 && d < 1.e12) {
     h=11;
     d = d*1.e-11;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e12 && d < 1.e13) {
     h=12;
     d = d*1.e-12;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e13 && d < 1.e14) {
     h=13;
     d = d*1.e-13;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e14 && d < 1.e15) {
     h=14;
     d = d*1.e-14;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e15 && d < 1.e16) {
     h=15;
     d = d*1.e-15;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e16 && d < 1.e17) {
     h=16;
     d = d*1.e-16;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e17 && d < 1.e18) {
     h=17;
     d = d*1.e-17;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e18 && d < 1.e19) {
     h=18;
     d = d*1.e-18;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e19 && d < 1.e20) {
     h=19;
     d = d*1.e-19;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e20 && d < 1.e21) {
     h=20;
     d = d*1.e-20;  
     MaestroG.superscripterLambdaB( "  =  "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " ","" +s,"f",g,l1,k,l);
   }
   else if (d >= 1.e21) {
     MaestroG.superscripterLambdaB("  =  "+d+"","", " ","" +s,"f",g,l1,k,l);
   }    
        
}  
  
  /**
   * Same decade chain, but it prefixes the mantissa with "- j" to write a negative imaginary
   * magnitude. It draws through the non-bold MaestroG.superscripter and has no unit, because s is
   * fixed to an empty string.
   */
  public void WriteC(Graphics g, double d, int l1, int k, int l){
  
  Graphics2D g2D = (Graphics2D)g;
        
  g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                                      RenderingHints.VALUE_ANTIALIAS_ON);

    int h=0;
   // Empty suffix, so each call ends with a single trailing space.
   String s=""; 
   
 // The zero branch omits the "- j" prefix and prints plain 0.0; negatives also end up here.
 if (d < 1e-15) {
   MaestroG.superscripter("  =  "+ "0.0", "", " "+s, g,l1,k,l);
   }  
   else if (d >= 1e-15 && d < 1e-14) {
     h=15;
     d = d*1.e15;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-14 && d < 1e-13) {
    h=14; 
    d = d*1.e14;  
    MaestroG.superscripter("  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-13 && d < 1e-12) {
     h=13;
     d = d*1.e13;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-12 && d < 1e-11) {
     h=12;
     d = d*1.e12;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-11 && d < 1e-10) {
     h=11;
     d = d*1.e11;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-10 && d < 1e-9) {
     h=10;
     d = d*1.e10;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-9 && d < 1e-8) {
     h=9;
     d = d*1.e9;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-8 && d < 1e-7) {
     h=8;
     d = d*1.e8;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-7 && d < 1e-6) {
     h=7;
     d = d*1.e7;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-6 && d < 1e-5) {
     h=6;
     d = d*1.e6;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }  
   else if (d >= 1e-5 && d < 1e-4) {
     h=5;
     d = d*1.e5;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1e-4 && d < .001) {
     h=4;
     d = d*1.e4;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= .001 && d < .01) {
     h=3;
     d = d*1.e3;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= .01 && d < .1) {
     h=2;
     d = d*1.e2;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= .1 && d < 1) {
     h=1;
     d = d*1.e1;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,"-"+h, " "+s,g,l1,k,l);
   }
   else if (d >= 1&& d < 10) {
     MaestroG.superscripter("  =  - j "+MaestroA.rounder(d,5)+"  ","", " "+s,g,l1,k,l);
   }
   else if (d >= 10 && d < 100) {
     MaestroG.superscripter("  =  - j "+MaestroA.rounder(d,5)+"  ","", " "+s,g,l1,k,l);
   }
   else if (d >= 100 && d < 1000) {
     h=2;
     d = d*1.e-2;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1000 && d < 10000) {
     h=3;
     d = d*1.e-3;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 10000 && d < 100000) {
     h=4;
     d = d*1.e-4;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,""+h, " "+s,g,l1,k,l);
   }
   else if (d >= 100000 && d < 1.e6) {
     h=5;
     d = d*1.e-5;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e6 && d < 1.e7) {
     h=6;
     d = d*1.e-6;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e7 && d < 1.e8) {
     h=7;
     d = d*1.e-7;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e8 && d < 1.e9) {
     h=8;
     d = d*1.e-8;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e9 && d < 1.e10) {
     h=9;
     d = d*1.e-9;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e10 && d < 1.e11) {
     h=10;
     d = d*1.e-10;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e11 && d < 1.e12) {
     h=11;
     d = d*1.e-11;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e12 && d < 1.e13) {
     h=12;
     d = d*1.e-12;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e13 && d < 1.e14) {
     h=13;
     d = d*1.e-13;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e14 && d < 1.e15) {
     h=14;
     d = d*1.e-14;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e15 && d < 1.e16) {
     h=15;
     d = d*1.e-15;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e16 && d < 1.e17) {
     h=16;
     d = d*1.e-16;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e17 && d < 1.e18) {
     h=17;
     d = d*1.e-17;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e18 && d < 1.e19) {
     h=18;
     d = d*1.e-18;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e19 && d < 1.e20) {
     h=19;
     d = d*1.e-19;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e20 && d < 1.e21) {
     h=20;
     d = d*1.e-20;  
     MaestroG.superscripter( "  =  - j "+MaestroA.rounder(d,5)+"  x  10" ,h+"", " "+s,g,l1,k,l);
   }
   else if (d >= 1.e21) {
     MaestroG.superscripter("  =  - j "+d+"","", " "+s,g,l1,k,l);
   }    
        
}  
  
}
