/*
 * Builds the top-level AWT window of a fiber-optics demonstration and routes every user event
 * through itself. The constructor creates one Oblique_State and hands it to the canvas, output
 * panel and input panel, so all three work from the same model. It then places everything at
 * absolute pixel positions and registers this frame as listener for the sliders, buttons,
 * checkboxes and the window. Handlers either call state.ignition() and repaint the views, or flip
 * component visibility to swap between instruction text and output, and between the plots inside
 * the output panel.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class OpticalFiber1 extends Frame implements 
                AdjustmentListener,ActionListener,ItemListener,MouseListener,WindowListener {

	private static final Color 
	bgcolor = new Color(230,230,230);
	Instructions instructions;
	Panel instrFrame;
	TitlePanel titlepanel;
    ObliqueCanvas o_canvas;
    ObliqueOutputPanelB outputpanelB;
    ObliqueInputPanel inputpanel;
    /**
     * Single model shared with the three panels; the handlers here read ShowWhich and set Plot2D
     * and Show_index on it before repainting the views.
     */
    Oblique_State state;

	public static void main(String[] args){
		int sizex=1234,sizey=700;
		int mx = 20;//extra para decoracion!
		int my = 41;//extra para decoracion!
		OpticalFiber1 m = new OpticalFiber1();
		// The frame adds the decoration margins to the 1234x700 content area, giving 1254x741.
		m.setSize(sizex + mx,sizey + my);
		m.setVisible(true);
		m.setLayout(null);
	}


	public OpticalFiber1(){
		setBackground(bgcolor);
        // With a null layout every child needs the explicit setBounds calls below, and nothing is
        // rearranged when the window is resized.
        setLayout(null);
        int mx = 10;//extra para decoracion!
        int my = 34;//extra para decoracion!

        titlepanel = new TitlePanel("Module 8.2","Multimode Step-Index","Optical Fiber");
        instructions = new Instructions();
        state = new Oblique_State();
        o_canvas = new ObliqueCanvas(state);
        outputpanelB = new ObliqueOutputPanelB(state);
        inputpanel = new ObliqueInputPanel(state);

        // instructions and outputpanelB get identical bounds, so they share one slot and the
        // handlers keep just one of them visible; instrFrame is one pixel larger on each side,
        // leaving a black outline around whichever is showing.
        instructions.setBounds(10+mx,374+my,1214,315);
        instrFrame = new Panel();
        instrFrame.setBackground(Color.black);
        instrFrame.setBounds(9+mx,373+my,1216,317);
        titlepanel.setBounds(9+mx,9+my,300,71);
        o_canvas.setBounds(9+mx,85+my,1216,283);
        outputpanelB.setVisible(true);
        outputpanelB.setBounds(10+mx,374+my,1214,315);
        inputpanel.setBounds(314+mx,10+my,911,70);
        Panel fondo = new Panel();
        fondo.setBackground(Color.cyan);
        // fondo sits 3 px inside marco on every side (1228 = 1234 - 6), so a 3-pixel black border
        // frames the cyan background.
        fondo.setBounds(3+mx,3+my,1228,694);
        Panel marco = new Panel();
        marco.setBackground(Color.black);
        marco.setBounds(mx,my,1234,700);

        // In AWT a component added earlier is drawn above later siblings, so this order stacks the
        // panels over instrFrame and all of them over the fondo and marco backgrounds added last.
        add(instructions);
        add(outputpanelB);
        add(instrFrame);
        add(inputpanel);
        add(titlepanel);
        add(o_canvas);
        add(fondo);
        add(marco);

        addWindowListener(this);
        instructions.bupdate.addActionListener(this);
        inputpanel.slider.addAdjustmentListener(this);
        inputpanel.slider2.addAdjustmentListener(this);
        inputpanel.slider_scale.addAdjustmentListener(this);
        inputpanel.b1.addActionListener(this);
        inputpanel.c1.addItemListener(this);
        inputpanel.c2.addItemListener(this);
        outputpanelB.Instructions.addActionListener(this);
        outputpanelB.Dispersion.addActionListener(this);
        outputpanelB.Propagation.addActionListener(this);
    }


    public void paint(Graphics g){	
	}

	public void mouseClicked(MouseEvent evt) {}
	public void mouseEntered(MouseEvent evt) {}
	public void mouseExited(MouseEvent evt) {}
	public void mousePressed(MouseEvent evt) {}
	public void mouseReleased(MouseEvent evt) {}


	public void start(){}
	public void stop(){}
	/**
	 * Closing the window disposes the frame and ends the whole JVM.
	 */
	public void windowClosing(WindowEvent e){dispose();System.exit(0);}
    public void windowOpened(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
	 public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e){}

	/**
	 * Any of the three sliders lands here. repaint() only queues a paint request, so the views are
	 * drawn after this handler returns, by which point ignition() has already run on the shared
	 * state.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e){
		o_canvas.repaint();
		outputpanelB.pwocD.repaint();
		outputpanelB.pwocE.repaint();
		outputpanelB.pwocF.repaint();
		state.ignition();
	}

    public void actionPerformed(ActionEvent e){
        if(e.getSource()==outputpanelB.Instructions){
            instructions.setVisible(true);
            outputpanelB.setVisible(false);
        }
        // Dispersion and Propagation act as a two-way toggle: pressing one hides it and shows the
        // other, and swaps pwocD against pwocE and pwocF together with the sliderT, pT and Tlabel
        // controls.
        if(e.getSource()==outputpanelB.Dispersion){
			outputpanelB.Dispersion.setVisible(false);
			outputpanelB.Propagation.setVisible(true);
			outputpanelB.pwocD.setVisible(false);
			outputpanelB.pwocE.setVisible(true);
			outputpanelB.pwocF.setVisible(true);
			outputpanelB.pwocD.repaint();
			outputpanelB.pwocE.repaint();
			outputpanelB.pwocF.repaint();
			outputpanelB.sliderT.setVisible(true);
			outputpanelB.pT.setVisible(true);
			outputpanelB.Tlabel.setVisible(true);
        }if(e.getSource()==outputpanelB.Propagation){
			outputpanelB.Dispersion.setVisible(true);
			outputpanelB.Propagation.setVisible(false);
			outputpanelB.pwocD.setVisible(true);
			outputpanelB.pwocE.setVisible(false);
			outputpanelB.pwocF.setVisible(false);
			outputpanelB.pwocD.repaint();
			outputpanelB.pwocE.repaint();
			outputpanelB.pwocF.repaint();
			outputpanelB.sliderT.setVisible(false);
			outputpanelB.pT.setVisible(false);
			outputpanelB.Tlabel.setVisible(false);
        }if(e.getSource()==instructions.bupdate){
				instructions.setVisible(false);
				outputpanelB.setVisible(true);
				if(state.ShowWhich==1){
					instructions.setVisible(false);
					outputpanelB.setVisible(true);
					state.ShowWhich = 1;
					o_canvas.setVisible(true);
					state.Plot2D=false;
				}else if(state.ShowWhich==2){
					state.ShowWhich = 2;
					instructions.setVisible(false);
					outputpanelB.setVisible(true);
					o_canvas.setVisible(false);
					state.Plot2D=true;
					state.ignition();
				}else if(state.ShowWhich==3){
					state.ShowWhich = 3;
					o_canvas.setVisible(false);
					state.Plot2D=false;
					instructions.setVisible(false);
					outputpanelB.setVisible(true);
				}
        }if(e.getSource()==inputpanel.b1){
			state.ignition();
			o_canvas.repaint();
			outputpanelB.pwocD.repaint();
			outputpanelB.pwocE.repaint();
			outputpanelB.pwocF.repaint();
			outputpanelB.repaint();
			inputpanel.repaint();
			// Re-syncs the text fields with the checkboxes; if both report selected, the c2 block
			// runs last and its fields stay visible.
			if(inputpanel.c1.getState()){
				inputpanel.text1.setVisible(true);
				inputpanel.text2.setVisible(true);
				inputpanel.text3.setVisible(true);
				inputpanel.text1b.setVisible(false);
				inputpanel.text2b.setVisible(false);
				inputpanel.text3b.setVisible(false);
			}if(inputpanel.c2.getState()){
				inputpanel.text1b.setVisible(true);
				inputpanel.text2b.setVisible(true);
				inputpanel.text3b.setVisible(true);
				inputpanel.text1.setVisible(false);
				inputpanel.text2.setVisible(false);
				inputpanel.text3.setVisible(false);
			}
        }
    }

	public void itemStateChanged(ItemEvent e){
		// para activar caja de instrucciones:
		if(e.getItemSelectable().getSelectedObjects()[0]==" Instructions"){
			instructions.setVisible(true);
			instrFrame.setVisible(true);
			outputpanelB.setVisible(false);
			o_canvas.setVisible(false);
			state.Plot2D=false;
		}
		// c1 and c2 pick between the two groups of text fields and set Show_index to false or true
		// respectively before repainting the views.
		if(e.getSource()==inputpanel.c1){
			inputpanel.text1.setVisible(true);
			inputpanel.text2.setVisible(true);
			inputpanel.text3.setVisible(true);
			inputpanel.text1b.setVisible(false);
			inputpanel.text2b.setVisible(false);
			inputpanel.text3b.setVisible(false);
			state.Show_index = false;
			o_canvas.repaint();
			outputpanelB.pwocD.repaint();
			outputpanelB.pwocE.repaint();
			outputpanelB.pwocF.repaint();
			outputpanelB.repaint();
		}if(e.getSource()==inputpanel.c2){
			inputpanel.text1b.setVisible(true);
			inputpanel.text2b.setVisible(true);
			inputpanel.text3b.setVisible(true);
			inputpanel.text1.setVisible(false);
			inputpanel.text2.setVisible(false);
			inputpanel.text3.setVisible(false);
			state.Show_index = true;
			o_canvas.repaint();
			outputpanelB.pwocD.repaint();
			outputpanelB.pwocE.repaint();
			outputpanelB.pwocF.repaint();
			outputpanelB.repaint();
		}
    }
}
