/*
 * Read-only text window that shows whatever string setText receives, in a bold monospace font.
 */
package Simulator;

public class frmText extends javax.swing.JFrame
{
		   public frmText ()
		   {
				initComponents ();
		   }
		   public void setText (String txt)
		   {
				this.text.setText (txt);
		   }

      private void initComponents ()
      {
		  text = new java.awt.TextArea ();
		  // A single row, so the text area fills the whole content pane.
		  getContentPane ().setLayout (new java.awt.GridLayout (1, 0));
		  setDefaultCloseOperation (javax.swing.JFrame.DISPOSE_ON_CLOSE);
		  setTitle ("Text");
		  text.setEditable (false);
		  text.setFont (new java.awt.Font ("Courier New", java.awt.Font.BOLD, 12));
		  getContentPane ().add (text);
		  setBounds (400, 0, 367, 292);

      }
		  private java.awt.TextArea text;
}
