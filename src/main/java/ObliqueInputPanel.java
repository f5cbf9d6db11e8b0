/*
 * Builds the input strip of an oblique-incidence demonstration. It is an AWT panel with no layout
 * manager where the user enters three media, either as relative permittivity ε or as refractive
 * index n, plus a frequency, a radius and an entrance angle set with a coarse and a fine slider.
 * Every handler writes into the Oblique_State given to the constructor and then calls its ignition
 * method. The ε and n fields overlap on screen, and the checkbox pair swaps which set is visible.
 * Typed values reach the state only when Update is pressed, while slider moves take effect at
 * once.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ObliqueInputPanel extends Panel implements AdjustmentListener,ActionListener,ItemListener {

 private static final Color bgcolor=new Color(236,236,236);
 private static final Font labfont=new Font("SanSerif",Font.PLAIN,12);
 private static final Font labfontS=new Font("Serif",Font.PLAIN,13);
 private static final Font labfontbig=new Font("SanSerif",Font.PLAIN,14);
 private static final Font labfontbigI=new Font("Serif",Font.ITALIC,14);
 private static final Font labfontbigI2=new Font("Serif",Font.ITALIC,16);
 private static final Font titlefont=new Font("SanSerif",Font.BOLD,12);

 private static final int SCROLLMIN=0;
 private static final int SCROLLMAX=9001;

   Label titlelabel;

   Label lab1;
   Label lab2;
   Label lab3;
   Label lab1B;
   Label lab2B;
   Label lab3B;
   Label lab4;
   Label lab7;
   Label lab8; // angle of entrance
   Label labm1;
   Label labm2;
   Label labm3;
   Label labpa;
   Label labpb;
   Label labpc;
   Label labpd;
   Label labr1;
   Label labr2;
   Label labr3;
   Label labr1B;
   Label labr2B;
   Label labr3B;
   Label labHz;
   Label labM;

   Label labeqa;
   Label labeqb;
   Label labeqc;
   Label labeqd;
   Label labeqR;

   Label vlab1;
   Label vlab2;
   Label vlab3;

   public TextField text1;
   public TextField text2;
   public TextField text3;
   public TextField text1b;
   public TextField text2b;
   public TextField text3b;
   public TextField text4;//fiber radius
   public TextField text7;//frequency

   Button b1;
public Label labscale;
   public Panel scale1;
   public Panel scale2;
   public CheckboxGroup cgrid1;
   public Checkbox c1;
   public Checkbox c2;
   public Scrollbar slider;
   public Scrollbar slider2;
   public Scrollbar slider_scale;

 /**
  * Shared model: the angle, permittivities, indices, frequency and radius all live here, and this
  * panel only reads and writes them.
  */
 private Oblique_State state;
 public TitleCanvas title;

 /**
  * Creates every control and adds it, then places it at fixed pixel positions because the layout
  * is null; any new control needs explicit setBounds or it will not show.
  */
 public ObliqueInputPanel(Oblique_State state) {
  this.state=state;
  setBackground(bgcolor);
  setLayout(null);
  titlelabel=new Label("Input",Label.CENTER);
  titlelabel.setFont(titlefont);
  title=new TitleCanvas();
  add(title);
  title.setBounds(10,2,50,55);


  labm1 = new Label("medium 1", Label.RIGHT);
  labm1.setFont(labfont); labm1.setForeground(Color.red.darker());
  labm2 = new Label("medium 2", Label.RIGHT);
  labm2.setFont(labfont); labm2.setForeground(Color.blue.darker());
  labm3 = new Label("medium 3", Label.RIGHT);
  labm3.setFont(labfont); labm3.setForeground(Color.black);

  cgrid1 = new CheckboxGroup();
  // Exactly one box of the group is checked; itemStateChanged uses it to swap field sets, and
  // actionPerformed uses it to pick which fields to parse.
  c1 = new Checkbox("\u03B5", cgrid1, true);
  c2 = new Checkbox("n", cgrid1, false);
  c1.setFont(labfontbig);c2.setFont(labfontbig);

  lab1 = new Label("\u03B5", Label.RIGHT);//epsilon
  lab1.setFont(labfontbig);
  lab2 = new Label("\u03B5", Label.RIGHT);//epsilon subindice2
  lab2.setFont(labfontbig);
  lab3 = new Label("\u03B5", Label.RIGHT);//epsilon subindice3
  lab3.setFont(labfontbig);

  lab1B = new Label("n", Label.RIGHT);//refractive index
  lab1B.setFont(labfontbig);
  lab2B = new Label("n", Label.RIGHT);//refractive index subindice2
  lab2B.setFont(labfontbig);
  lab3B = new Label("n", Label.RIGHT);//refractive index subindice3
  lab3B.setFont(labfontbig);


  lab4 = new Label("R", Label.RIGHT);//radius
  lab4.setFont(labfontbig);
  labr1 = new Label("r0", Label.LEFT);//subindice fibra
  labr1.setFont(labfont);
  labr2 = new Label("rf", Label.LEFT);//subindice cladding
  labr2.setFont(labfont);
  labr3 = new Label("rc", Label.LEFT);//subindice core
  labr3.setFont(labfont);

  labr1B = new Label("0", Label.LEFT);//"0"
  labr1B.setFont(labfont);
  labr2B = new Label("f", Label.LEFT);//"f"
  labr2B.setFont(labfont);
  labr3B = new Label("c",Label.LEFT);//"c"
  labr3B.setFont(labfont);

  labeqa = new Label("=",Label.RIGHT);
  labeqa.setFont(labfontbig);
  labeqb = new Label("=",Label.RIGHT);
  labeqb.setFont(labfontbig);
  labeqc = new Label("=",Label.RIGHT);
  labeqc.setFont(labfontbig);
  labeqd = new Label("=",Label.RIGHT);
  labeqd.setFont(labfontbig);
  labeqR = new Label("=",Label.RIGHT);
  labeqR.setFont(labfontbig);

  labM = new Label("m",Label.LEFT);
  labM.setFont(labfontbig);
  labHz = new Label("Hz",Label.LEFT);
  labHz.setFont(labfontbig);

  // The permittivity fields start from fixed literals while the index fields below start from the
  // state, so the two sets can disagree until Update or a mode switch.
  text1 = new TextField("1.0");
  text1.setFont(labfont);
  text2 = new TextField("2.55");
  text2.setFont(labfont);
  text3 = new TextField("2.40");
  text3.setFont(labfont);
  text1b = new TextField(""+MaestroA.rounder(state.index1,6));
  text1b.setFont(labfont);
  text2b = new TextField(""+MaestroA.rounder(state.index2,6));
  text2b.setFont(labfont);
  text3b = new TextField(""+MaestroA.rounder(state.index3,6));
  text3b.setFont(labfont);

  lab7 = new Label("f", Label.RIGHT);//frequency
  lab7.setFont(labfont);
  text7= new TextField("350.0E12");
  text7.setFont(labfont);

  lab4 = new Label("R", Label.RIGHT);//radius
  lab4.setFont(labfont);
  text4= new TextField("100.0E-6");
  text4.setFont(labfont);

  b1 = new Button("Update");
  lab8 = new Label("Angle of Entrance: ", Label.LEFT);
  lab8.setFont(labfont);

  // Coarse angle in tenths of a degree: value v maps to v/10−90 degrees, so the start value 1020
  // is 12°, matching vlab3, and 0 and 1800 are −90° and 90°; maximum 1801 with a visible amount of
  // 1 makes 1800 the largest reachable value.
  slider = new Scrollbar(Scrollbar.HORIZONTAL,1020,1,0,1801);
  // Fine offset centred at 999; each step is 0.0001°, so the reachable range 0..1998 spans
  // ±0.0999° about the coarse angle.
  slider2 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,1999);
  slider2.setValue(999);
  slider_scale = new Scrollbar(Scrollbar.HORIZONTAL,5,1,1,50);

  slider.setBackground(Color.white);
  slider2.setBackground(Color.white);
  slider_scale.setBackground(Color.white);

  vlab1 = new Label("\u03B8",Label.RIGHT);
  vlab1.setFont(labfontbig);
  vlab2 = new Label("i",Label.LEFT);
  vlab2.setFont(labfontbig);
  vlab3 = new Label("  =  12 \u00BA",Label.LEFT);
  vlab3.setFont(labfontbig);


  add(labm1);
  add(labm2);
  add(labm3);
  add(lab1);
  add(text1);
  add(text1b);
  add(lab2);
  add(text2);
  add(text2b);
  add(lab3);
  add(labr1);
  add(labr2);
  add(labr3);
  add(labeqa);
  add(labeqb);
  add(labeqc);
  add(labeqd);
  add(labeqR);
  add(labHz);
  add(labM);
  add(text3);
  add(text3b);
  add(text4);
  add(lab7);
  add(lab4);
  add(text7);
  add(b1);
  add(lab8);
  add(slider);
  add(slider2);
  add(slider_scale);
  add(vlab1);
  add(vlab2);
  add(vlab3);
  add(c1);add(c2);
  // The n labels and their subscripts start hidden so the ε symbols show first, matching c1 being
  // checked.
  add(lab1B);add(lab2B);add(lab3B);lab1B.setVisible(false);
  lab2B.setVisible(false);lab3B.setVisible(false);
  add(labr1B);add(labr2B);add(labr3B);labr1B.setVisible(false);
  labr2B.setVisible(false);labr3B.setVisible(false);


  // Each medium's row puts the ε and n symbols, their subscripts, and the text and textb fields in
  // the same rectangles; itemStateChanged decides which of each pair is visible.
  int x1=65; int y1=10;
  lab1.setBounds(x1,y1,20,20);lab1B.setBounds(x1+5,y1,20,20);
  labr1.setBounds(x1+20,y1+5,15,20);labr1B.setBounds(x1+25,y1+5,15,20);
  labeqa.setBounds(x1+35,y1,15,20);
  lab1.setForeground(Color.red.darker());lab1B.setForeground(Color.red.darker());
  labr1.setForeground(Color.red.darker());labr1B.setForeground(Color.red.darker());
  labeqa.setForeground(Color.red.darker());
  text1.setBounds(x1+55,y1,75,20); text1.setForeground(Color.red.darker());
  text1b.setBounds(x1+55,y1,75,20); text1b.setForeground(Color.red.darker());

  int x2=220; int y2=10;
  lab2.setBounds(x2,y2,20,20);lab2B.setBounds(x2+6,y2,20,20);
  labr2.setBounds(x2+20,y2+5,15,20);labr2B.setBounds(x2+25,y2+5,15,20);
  labeqb.setBounds(x2+35,y2,15,20);
  lab2.setForeground(Color.blue.darker());lab2B.setForeground(Color.blue.darker());
  labr2.setForeground(Color.blue.darker());labr2B.setForeground(Color.blue.darker());
  labeqb.setForeground(Color.blue.darker());
  text2.setBounds(x2+55,y2,75,20);text2.setForeground(Color.blue.darker());
  text2b.setBounds(x2+55,y2,75,20); text2b.setForeground(Color.blue.darker());

  int x3=375; int y3=10;
  lab3.setBounds(x3,y3,20,20);lab3B.setBounds(x3+5,y3,20,20);
  labr3.setBounds(x3+20,y3+5,15,20);labr3B.setBounds(x3+25,y3+5,15,20);
  labeqc.setBounds(x3+35,y3,15,20);
  lab3.setForeground(Color.black.darker());lab3B.setForeground(Color.black.darker());
  labr3.setForeground(Color.black.darker());labr3B.setForeground(Color.black.darker());
  labeqc.setForeground(Color.black.darker());
  text3.setBounds(x3+55,y3,75,20);text3.setForeground(Color.black.darker());
  text3b.setBounds(x3+55,y3,75,20); text3b.setForeground(Color.black.darker());
  c1.setBounds(x3+140,y3+5,45,20);c2.setBounds(x3+185,y3+5,45,20);
  c1.setBackground(bgcolor);c2.setBackground(bgcolor);

  int x4=120; int y4=40;
  text7.setBounds(x4,y4,75,20);
  lab7.setBounds(x4-45,y4,20,20);lab7.setFont(labfontbigI);
  labeqd.setBounds(x4-20,y4,15,20);labeqd.setForeground(Color.black);
  labHz.setBounds(x4+77,y4,25,20);
  lab7.setForeground(Color.black);labHz.setForeground(Color.black);

  int x5=275; int y5=40;
  text4.setBounds(x5,y5,75,20);
  lab4.setBounds(x5-45,y5,20,20);lab4.setFont(labfontbigI);
  labeqR.setBounds(x5-20,y5,15,20);labeqR.setForeground(Color.black);
  labM.setBounds(x5+77,y5,25,20);
  lab4.setForeground(Color.black);labM.setForeground(Color.black);

  int x6=430; int y6=40;
   b1.setBounds(x6,y6,75,20);
   b1.setBackground(new Color(250,250,250));
   // Cyan and black panels one and two pixels larger than the button are added after it, so AWT
   // stacks them beneath it and they show only as a two-tone frame.
   Panel color40=new Panel();
   color40.setBackground(Color.cyan);add(color40);color40.setBounds(x6-1,y6-1,77,22);
   Panel color41=new Panel();
   color41.setBackground(Color.black);add(color41);color41.setBounds(x6-2,y6-2,79,24);

  int x7=610; int y7=25;
  lab8.setBounds(x7+30,y7-20,120,14);
  vlab1.setBounds(x7+160,y7-22,15,14);
  vlab2.setBounds(x7+175,y7-17,8,14);
  vlab3.setBounds(x7+184,y7-20,110,14);
  slider.setBounds(x7,y7,260,15);
  slider2.setBounds(x7,y7+21,260,15);
  // The same cyan-over-black frame is drawn behind each of the two angle sliders.
  Panel color30=new Panel();
  color30.setBackground(Color.cyan);add(color30);color30.setBounds(x7-1,y7-1,262,17);
  Panel color31=new Panel();
  color31.setBackground(Color.black);add(color31);color31.setBounds(x7-2,y7-2,264,19);
  Panel color32=new Panel();
  color32.setBackground(Color.cyan);add(color32);color32.setBounds(x7-1,y7+20,262,17);
  Panel color33=new Panel();
  color33.setBackground(Color.black);add(color33);color33.setBounds(x7-2,y7+19,264,19);

  // Only the two angle sliders, the mode checkboxes and the button get listeners here; typed text
  // is read only in actionPerformed.
  slider.addAdjustmentListener(this);
  slider2.addAdjustmentListener(this);
  c1.addItemListener(this);c2.addItemListener(this);
  b1.addActionListener(this);
} //Constructor




 /**
  * Sets state.theta1 in radians from the coarse slider, recentring the fine one, or from both
  * sliders when the fine one moves. The label shows the magnitude, so −30° and 30° read the same.
  * Scrollbar.setValue fires no adjustment event, so the resets inside do not re-enter this method.
  */
 public void adjustmentValueChanged(AdjustmentEvent e) {//coarse (slider) and fine (slider2) setting of the angle of entrance
 if (e.getSource()==slider){
  // Both branches treat the ends alike: at ±90° the fine slider is centred and disabled, so it
  // cannot push the angle past grazing.
  if (state.epsilon_r1==state.epsilon_r2){
    if(slider.getValue()== 1800){
        state.theta1=Math.PI/2;
        vlab3.setText("  =  90.0 \u00BA ");
        slider.setValue(1800);
        slider2.setValue(999);
        slider2.setEnabled(false);
        state.ignition();
    }
    else if(slider.getValue()==0){
        state.theta1=-Math.PI/2;
        vlab3.setText("  =  90.0 \u00BA ");
        slider.setValue(0);
        slider2.setValue(999);
        slider2.setEnabled(false);
        state.ignition();
    }
    else {
        if (slider.getValue()==1800 || slider.getValue()==0)
        {slider2.setEnabled(false);}
        else {slider2.setEnabled(true);slider2.setValue(999);}
        // Example: value 1255 gives 125.5−90 = 35.5°, which is 0.619592 rad after rounding to six
        // places.
        state.theta1=MaestroA.rounder(Math.PI/180*((double)slider.getValue()/10-90.),6);
        vlab3.setText("  =  "+Math.abs(MaestroA.rounder((double)slider.getValue()/10-90.,6))+" \u00BA ");
        state.ignition();
    }
   }
   else{
    if(slider.getValue()== 1800){
        state.theta1=Math.PI/2;
        vlab3.setText("  =  90.0 \u00BA ");
        slider.setValue(1800);
        slider2.setValue(999);
        slider2.setEnabled(false);
        state.ignition();
    }
    else if(slider.getValue()==0){
        state.theta1=-Math.PI/2;
        vlab3.setText("  =  90.0 \u00BA ");
        slider.setValue(0);
        slider2.setValue(999);
        slider2.setEnabled(false);
        state.ignition();
    }
    else{
        // In this branch the fine slider is re-enabled and recentred on every interior move.
        state.theta1=MaestroA.rounder(Math.PI/180*((double)slider.getValue()/10-90.),6);
        vlab3.setText("  =  "+Math.abs(MaestroA.rounder((double)slider.getValue()/10-90.,6))+" \u00BA ");
        slider2.setEnabled(true);
        slider2.setValue(999);
        state.ignition();
    }
   }
 }


 // The fine offset (v2−999)·0.0001 is rounded to four places and added to the coarse degrees
 // before converting; for example, coarse 1020 and fine 1500 give 12 + 0.0501 = 12.0501°.
 if (e.getSource()==slider2){
    // At the +90° end, a fine move above centre snaps back to exactly 90° and recentres the fine
    // slider, while a move below centre lowers the angle slightly under 90°.
    if (slider.getValue()==1800){
        if(slider2.getValue()> 999){
            state.theta1=Math.PI/2;
            vlab3.setText("  =  90.0 \u00BA ");
            slider.setValue(1800);
            slider2.setValue(999);
            state.ignition();
        }
        else{
            state.theta1=MaestroA.rounder(Math.PI/180*((double)slider.getValue()/10-90.+
                         MaestroA.rounder((slider2.getValue()-999)*0.0001,4)),6);
            vlab3.setText("  =  "+Math.abs(MaestroA.rounder((double)slider.getValue()/10-90.+
                         MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00BA ");
            state.ignition();
        }
    }
    // Mirror rule at −90°: fine moves below centre snap to −90°, and moves above it raise the
    // angle by at most 0.0999°, to −89.9001°.
    if (slider.getValue()==0){
        if(slider2.getValue()< 999){
            state.theta1=-Math.PI/2;
            vlab3.setText("  =  90.0 \u00BA ");
            slider.setValue(0);
            slider2.setValue(999);
            state.ignition();
        }
        else{
            state.theta1=MaestroA.rounder(Math.PI/180*((double)slider.getValue()/10-90.+
                         MaestroA.rounder((slider2.getValue()-999)*0.0001,4)),6);
            vlab3.setText("  =  "+Math.abs(MaestroA.rounder((double)slider.getValue()/10-90.+
                         MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00BA ");
            state.ignition();
        }
    }
    else{
        state.theta1=MaestroA.rounder(Math.PI/180*((double)slider.getValue()/10-90.+
                         MaestroA.rounder((slider2.getValue()-999)*0.0001,4)),6);
        vlab3.setText("  =  "+Math.abs(MaestroA.rounder((double)slider.getValue()/10-90.+
                         MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00BA ");
        state.ignition();}
   }
 }



 /**
  * All eight fields are parsed in the checks below before any state is written, so text that is
  * not a number makes Double.valueOf throw NumberFormatException and leaves the state unchanged,
  * even when the bad field is hidden.
  */
 public void actionPerformed(ActionEvent e) {
   if (e.getSource()==b1){

   // Values below 1 are replaced in the field text itself, and the parsing further down rereads
   // that text, so 0.5 is both shown and stored as 1.0; the fields of the hidden mode are checked
   // too.
   if((Double.valueOf(text1.getText())).doubleValue()<1.) 
    { text1.setText("1.0"); }
   if((Double.valueOf(text2.getText())).doubleValue()<1.) 
    {text2.setText("1.0");}
   if((Double.valueOf(text3.getText())).doubleValue()<1.) 
    {text3.setText("1.0");}
    if((Double.valueOf(text1b.getText())).doubleValue()<1.) 
    { text1b.setText("1.0"); }
   if((Double.valueOf(text2b.getText())).doubleValue()<1.) 
    {text2b.setText("1.0");}
   if((Double.valueOf(text3b.getText())).doubleValue()<1.) 
    {text3b.setText("1.0");}
   // A negative radius or frequency falls back to the constructor's default values, while zero
   // passes unchanged.
   if((Double.valueOf(text4.getText())).doubleValue()<0.) 
    {text4.setText("1.0e-4");}
   if((Double.valueOf(text7.getText())).doubleValue()<0.) 
    {text7.setText("350.0e12");}

   // Only the selected mode's fields are read, and the other quantity is derived with n = √ε; for
   // example, ε = 2.55 gives n ≈ 1.5969, and n = 1.5 gives ε = 2.25.
   if (c1.getState()){
   state.epsilon_r1=(Double.valueOf(text1.getText())).doubleValue();
   state.epsilon_r2=(Double.valueOf(text2.getText())).doubleValue();
   state.epsilon_r3=(Double.valueOf(text3.getText())).doubleValue();
  state.index1=Math.sqrt(state.epsilon_r1);
  state.index2=Math.sqrt(state.epsilon_r2);
  state.index3=Math.sqrt(state.epsilon_r3);
   }
   else if(c2.getState()){
   state.index1=(Double.valueOf(text1b.getText())).doubleValue();
   state.index2=(Double.valueOf(text2b.getText())).doubleValue();
   state.index3=(Double.valueOf(text3b.getText())).doubleValue();
   state.epsilon_r1=state.index1*state.index1;
   state.epsilon_r2=state.index2*state.index2;
   state.epsilon_r3=state.index3*state.index3;
   }

  // Frequency and radius are read in either mode.
  state.frequency=(Double.valueOf(text7.getText())).doubleValue();
  state.fiber_radius=(Double.valueOf(text4.getText())).doubleValue();
 }
  // Runs for any action event, after the state fields are set; ignition is called before
  // scan_coefficients, both on the new values.
  state.ignition();
  state.scan_coefficients();
 }


/**
 * Switching mode refills the newly visible fields from the state, ε rounded to three places and n
 * to six, so text typed there without pressing Update is replaced; the state itself is not changed
 * here.
 */
public void itemStateChanged(ItemEvent e){
  if (e.getSource()==c1){
   text1.setText(""+MaestroA.rounder(state.epsilon_r1,3));
   text2.setText(""+MaestroA.rounder(state.epsilon_r2,3));
   text3.setText(""+MaestroA.rounder(state.epsilon_r3,3));
   text1.setVisible(true);text2.setVisible(true);text3.setVisible(true);
   text1b.setVisible(false);text2b.setVisible(false);text3b.setVisible(false);
   lab1B.setVisible(false);lab2B.setVisible(false);lab3B.setVisible(false);
   lab1.setVisible(true);lab2.setVisible(true);lab3.setVisible(true);
   labr1B.setVisible(false);labr2B.setVisible(false);labr3B.setVisible(false);
   labr1.setVisible(true);labr2.setVisible(true);labr3.setVisible(true);
  }
  if (e.getSource()==c2){
   text1b.setText(""+MaestroA.rounder(state.index1,6));
   text2b.setText(""+MaestroA.rounder(state.index2,6));
   text3b.setText(""+MaestroA.rounder(state.index3,6));
   text1b.setVisible(true);text2b.setVisible(true);text3b.setVisible(true);
   text1.setVisible(false);text2.setVisible(false);text3.setVisible(false);
   lab1.setVisible(false);lab2.setVisible(false);lab3.setVisible(false);
   lab1B.setVisible(true);lab2B.setVisible(true);lab3B.setVisible(true);
   labr1.setVisible(false);labr2.setVisible(false);labr3.setVisible(false);
   labr1B.setVisible(true);labr2B.setVisible(true);labr3B.setVisible(true);
  }

}


 /**
  * Draws a raised 3D border just inside the panel, sized width−1 by height−1 so the right and
  * bottom edges stay within bounds.
  */
 public void paint(Graphics g) {
  g.setColor(Color.black);
  g.draw3DRect(0,0,getSize().width-1, getSize().height-1,true);
 }


} // EOC
