/*
 * Opens a Swing window whose Start Color and End Color buttons change the endpoint colours of one
 * shared Colors gradient, and whose Draw button paints that gradient. The gradient's value range
 * is fixed in the constructor from two random numbers, and the colour buttons only change its
 * colours and steps. Drawing walks the panel width one column at a time, asks Colors for the
 * colour of that column's value, and fills a one-pixel-wide rectangle with it.
 */
package GA.Graphics.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Class to Test the definition of colors
 */
public class testColors extends JFrame {

	 Colors   color;  
	 double   min ;
	 double   max ;
	
    public testColors() 
    {
        initComponents();
        // Both bounds are random in [0, 100) and can come out in either order; Colors keeps the
        // smaller one as its minimum, so a reversed pair still gives a valid range.
        min =  Math.random() *100;
        max = Math.random() *100;
        color = new Colors(min, max);
    }
    
    private void initComponents() {
        jPanel1 = new JPanel();
        btStart = new JButton();
        btEnd = new JButton();
        btDra = new JButton();
        draw = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        btStart.setText("Start Color");
        btStart.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btStartActionPerformed(evt);
            }
        });
        jPanel1.add(btStart);

        btEnd.setText("End Color");
        btEnd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btEndActionPerformed(evt);
            }
        });
        jPanel1.add(btEnd);

        getContentPane().add(jPanel1, BorderLayout.SOUTH);

        btDra.setText("Draw");
        btDra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btDraActionPerformed(evt);
            }
        });
        getContentPane().add(btDra, BorderLayout.NORTH);

        GroupLayout drawLayout = new GroupLayout(draw);
        draw.setLayout(drawLayout);
        drawLayout.setHorizontalGroup(
            drawLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        drawLayout.setVerticalGroup(
            drawLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 244, Short.MAX_VALUE)
        );

        getContentPane().add(draw, BorderLayout.CENTER);

        pack();
    }

    private void btEndActionPerformed(ActionEvent evt) {
        Color newColor = JColorChooser.showDialog(this,"Choose End Color",color.getColorMax());
        // The chooser returns null when cancelled
        if ( newColor == null )
            return;
        // setColorMax recomputes the per-channel steps, so the next Draw uses the new end colour;
        // nothing is painted until Draw is pressed.
        color.setColorMax( newColor );
        btEnd.setBackground( newColor );
    }
    
    private void btStartActionPerformed(ActionEvent evt) {
        Color newColor = JColorChooser.showDialog(this,"Choose Start Color",color.getColorMin());
        // The chooser returns null when cancelled
        if ( newColor == null )
            return;
        color.setColorMin(newColor);
        btStart.setBackground( newColor );
    }

    private void btDraActionPerformed(ActionEvent evt) {
        // This Graphics object is created for this one drawing, so it is disposed once the strip
        // is drawn.
        Graphics g = draw.getGraphics();
        DrawColors( g,draw.getWidth(), draw.getHeight() );
        g.dispose();
    }
    
    public  void DrawColors (Graphics g, int DX,int DY)
    {
        int i;
        // There is one value step per pixel column. For example, with min 20, max 60 and a
        // 400-pixel panel the step is 0.1, so column 100 asks for the colour of 30. When max is
        // below min, the step is negative and the columns run from min down toward max.
        double step = ( max - min) / DX ;
        
        for ( i=0;i<DX;i++ )
        {
            // The Colors range is min..max from the start, so every column is mapped against it.
            g.setColor( color.getColor( min + (i*step) ) );
            g.drawRect( i,0,1,DY );
        }
    }
    
    /**
     * Sweeps the packed RGB integers from red's down toward blue's, one column per step, without
     * using the Colors object.
     */
    public void DrawPallete(Graphics g,int DX, int DY)
    {
        int R,B,step;
        R = Color.RED.getRGB();
        B = Color.BLUE.getRGB();
        
        // Integer arithmetic on packed ARGB values; each step mixes all channels rather than
        // blending them. R is above B, so the step is positive and j falls to B in DX columns.
        step = ( R - B ) / DX;
        int x = 0;
        for ( int j=R;j > B; j-=step)
        {	
           // Color(int) reads only the low 24 bits as RGB and makes the colour opaque, so any
           // alpha bits in j are ignored.
           g.setColor( new Color(j) );
           g.drawRect( x++,0,1,DY );
        }
        
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The frame is built and shown on the event dispatch thread, as Swing components require.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
               new testColors().setVisible(true);
            }
        });
    }

    private javax.swing.JButton btDra;
    private javax.swing.JButton btEnd;
    private javax.swing.JButton btStart;
    private javax.swing.JPanel draw;
    private javax.swing.JPanel jPanel1;

}
