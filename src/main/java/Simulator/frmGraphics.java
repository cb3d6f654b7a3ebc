/*
 * Shows a genetic solver's population in a window drawn by the solver's display object.
 * setGeneticSolver must run first, since paint returns early while no solver is set. That call
 * also fixes the VirtualDisplay's drawing area from the frame's size at that moment.
 */
package Simulator;

import GA.GeneticSolver;
import GA.Graphics.VirtualDisplay;

import java.awt.image.BufferedImage;

public class frmGraphics extends javax.swing.JFrame
{
			private GeneticSolver solver;
			private VirtualDisplay window;
		   public frmGraphics ()
		   {
				initComponents ();
				window = new VirtualDisplay ();
		   }
		   public void setText (String txt)
		   {
				this.setTitle (txt);
		   }
		   public void setGeneticSolver (GeneticSolver solver)
		   {
				this.solver = solver;
				window.virtualXmin = 40;
				window.virtualYmin = 40;
				// Leaves margins of 40 on the left and top, 10 on the right and 30 at the bottom;
				// the default 481 by 384 bounds give 40..471 across and 40..354 down.
				window.virtualXmax = getWidth () - 10;
				window.virtualYmax = getHeight ()- 30;
		   }

      private void initComponents ()
      {
		  getContentPane ().setLayout (null);
		  setDefaultCloseOperation (javax.swing.JFrame.DISPOSE_ON_CLOSE);
		  setTitle ("Text");
		  setBounds (400, 0, 481, 384);
      }
			public void DisplayPopulation ()
			{
				  java.awt.Graphics gr = getGraphics ();
				  // A window closed from Options has no graphics, and nothing is drawn.
				  if (gr == null) return;
				  paint (gr);
				  gr.dispose ();
			}
			public void paint (java.awt.Graphics grOrig)
			{
				if (solver==null) return;
				// draw off-screen first, then copy the finished image to the frame
				java.awt.Graphics2D g1 = (java.awt.Graphics2D)grOrig;
				// A new ARGB image the size of the frame is made on every paint call.
				java.awt.image.BufferedImage buffImg = new java.awt.image.BufferedImage(getWidth(),
				getHeight(),BufferedImage.TYPE_INT_ARGB);
				java.awt.Graphics gr = buffImg.createGraphics();
				solver.getDisplay ().Show (gr, window, solver.getPopulation ());
				gr.dispose ();
				g1.drawImage(buffImg, null, 0, 0);
			}
}
