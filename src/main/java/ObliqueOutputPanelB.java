/*
 * Builds a fixed-layout AWT panel that holds three output canvases, two navigation buttons at the
 * same spot, an Instructions button and three sliders, all sharing one Oblique_State. Moving a
 * slider writes the new fiber length or T_factor into that state, calls ignition on it, then
 * repaints canvases E and F. Canvas D starts visible and the other two start hidden. Nothing in
 * the panel toggles that visibility.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class ObliqueOutputPanelB extends Panel implements AdjustmentListener {  
    /**
     * Shared model object; the canvases receive the same instance, so values written here reach
     * their next repaint.
     */
    Oblique_State state;
    private static final Color bgcolor = Color.white;
    private static final Font labfont = new Font("Sanserif", Font.PLAIN, 12);
    private static final Font titlefont = new Font("Sanserif", Font.BOLD, 16);
    Label titlelabel, vlabLength;
    private Complex temp;
    public Choice c1;
    public Label Tlabel;
    public ObliqueOutputCanvasD pwocD;
    public ObliqueOutputCanvasE pwocE;
    public ObliqueOutputCanvasF pwocF;
    public Scrollbar sliderLength, sliderLength2, sliderT;
    public Panel pT;
    public Button Instructions, Propagation, Dispersion;
 
    public ObliqueOutputPanelB(Oblique_State s) {
	setLayout(null);
	setBackground(bgcolor);
	state=s;

  Instructions = new Button("Instructions");
  Instructions.setBackground(new Color(240,240,255));
  add(Instructions);
  Instructions.setBounds(1080,272,100,27);
  // The grey and black panels are added after the button, so in AWT's z-order they sit behind it
  // and show as a two-pixel frame.
  Panel pInst = new Panel();
  pInst.setBackground(Color.lightGray);
  add(pInst);
  pInst.setBounds(1080-1,272-1,100+2,27+2);
  Panel pInst2 = new Panel();
  pInst2.setBackground(Color.black);
  add(pInst2);
  pInst2.setBounds(1080-2,272-2,100+4,27+4);

  // Maximum 21 with a visible amount of 1 gives values 5 to 20, starting at 20.
  sliderT = new Scrollbar(Scrollbar.HORIZONTAL,20,1,5,21);
  sliderT.setBackground(Color.white);
  add(sliderT);
  sliderT.setBounds(715,100,200,15);
  pT = new Panel();
  pT.setBackground(Color.black);
  add(pT);
  pT.setBounds(714, 99, 200+2, 15+2);
  sliderT.setVisible(false);
  pT.setVisible(false);
  // With the slider at 20, T_factor is 6.0 and the label reads 2.0 τ.
  Tlabel = new Label("T = "+ MaestroA.rounder(state.T_factor/3.0,2) +" \u03C4",Label.CENTER);
  add(Tlabel);
  Tlabel.setBounds(715,83,200,15);
  Tlabel.setFont(titlefont);
  Tlabel.setVisible(false);

  Propagation = new Button("GO TO  >>  Propagation Properties");
  Propagation.setBackground(new Color(240,240,255));
  add(Propagation);
  Dispersion = new Button("GO TO  >>  Modal Dispersion");
  Dispersion.setBackground(new Color(240,240,255));
  add(Dispersion);
  // Both buttons share one rectangle, and only one is visible at a time.
  Propagation.setBounds(730,272,250,27);
  Dispersion.setBounds(730,272,250,27);
  Panel pT3 = new Panel();
  pT3.setBackground(Color.lightGray);
  add(pT3);
  pT3.setBounds(730-1,272-1,250+2,27+2);
  Panel pT4 = new Panel();
  pT4.setBackground(Color.black);
  add(pT4);
  pT4.setBounds(730-2,272-2,250+4,27+4);
  Propagation.setVisible(false);
  Dispersion.setVisible(true);


  pwocD = new ObliqueOutputCanvasD(s);
  add(pwocD);
  pwocE = new ObliqueOutputCanvasE(s);
  add(pwocE);
	pwocF = new ObliqueOutputCanvasF(s);
	add(pwocF);

  pwocE.setBounds(5,70,290,241);
  pwocF.setBounds(300,4,909,307);
  // Canvas D spans nearly the whole panel width and starts as the only canvas shown.
  pwocD.setBounds(1,1,1212,270);
  pwocE.setVisible(false);
  pwocF.setVisible(false);
  pwocD.setVisible(true);
  pwocD.setBackground(Color.white);
  pwocE.setBackground(Color.white);
  pwocF.setBackground(Color.white);

  vlabLength = new Label("Fiber Length = "+ state.fiber_length +" km",Label.LEFT);
	// Whole kilometres from 0 to 50.
	sliderLength = new Scrollbar(Scrollbar.HORIZONTAL,1,1,0,51);
  sliderLength.setBackground(Color.white);
  add(sliderLength);
  // Thousandths of a kilometre from 0 to 999, added to the coarse slider's value.
  sliderLength2 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,1000);
  sliderLength2.setBackground(Color.white);
  add(sliderLength2);

  vlabLength.setBounds(20,5,200,15);
  sliderLength.setBounds(20,25,260,15);
  sliderLength2.setBounds(20,45,260,15);
  add(vlabLength);
  add(sliderLength);
  add(sliderLength2);
  Panel pLength0 = new Panel();
  pLength0.setBackground(Color.cyan);
  add(pLength0);
  pLength0.setBounds(19, 24, 260+2, 15+2);

  Panel pLength0B = new Panel();
  pLength0B.setBackground(Color.black);
  add(pLength0B);
  pLength0B.setBounds(18, 23, 260+4, 15+4);

  Panel pLength1 = new Panel();
  pLength1.setBackground(Color.cyan);
  add(pLength1);
  pLength1.setBounds(19, 44, 260+2, 15+2);

  Panel pLength1B = new Panel();
  pLength1B.setBackground(Color.black);
  add(pLength1B);
  pLength1B.setBounds(18, 43, 260+4, 15+4);

  sliderLength.addAdjustmentListener(this);
  sliderLength2.addAdjustmentListener(this);
  sliderT.addAdjustmentListener(this);
	}

  // the panel draws nothing itself; its child components paint themselves
  public void paint(Graphics g) {
  }

  /**
   * Picks the slider by event source, updates the matching state field and label, and triggers
   * recomputation.
   */
  public void adjustmentValueChanged(AdjustmentEvent e) {
    if ((e.getSource()==sliderLength)||(e.getSource()==sliderLength2)) {
      // Either length slider sets the length from both values; for example, 12 and 345 give 12.345
      // km.
      state.fiber_length = sliderLength.getValue()+sliderLength2.getValue()*0.001;
      // The fine part is rounded to three places before the sum is rounded again, which keeps
      // float noise out of the label.
      vlabLength.setText("Fiber Length = "+ Math.abs(MaestroA.rounder(sliderLength.getValue() + MaestroA.rounder((sliderLength2.getValue()*0.001),3),6)) +" km ");
      // Called after the state is updated so the recomputation uses the new value; only canvases E
      // and F are repainted.
      state.ignition();
      pwocE.repaint();
	    pwocF.repaint();
    }

    if (e.getSource()==sliderT) {
      // Slider values 5 to 20 map to T_factor 1.5 to 6.0; the label divides by 3, giving 0.5 to
      // 2.0 τ.
      state.T_factor = sliderT.getValue()*0.3;
      Tlabel.setText("T = "+ MaestroA.rounder(state.T_factor/3.0,2) +" \u03C4");
      state.ignition();
      pwocE.repaint();
      pwocF.repaint();
    }

  }//adjvaluchg

}
