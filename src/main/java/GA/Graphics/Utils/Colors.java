package GA.Graphics.Utils;

import java.awt.Color;

/**
* 
* The class Colors implements a way to choose a color to represent any value between a given bound.
* This allows you to interpolate the color in a given gradient for a range of values.
* Provides as input the maximum and minimum values and returns the color as a value 
* contained in this range.
* E.g: you can set a range from 0 to 1 for color blue to red. Upon receiving the value 0.5
* the method getColor will return a color that is in the midpoint - between blue and red.
*/
public class Colors {

    /**
     * Sentinels start inverted so the first value passed to setValue becomes both the minimum and
     * the maximum.
     */
    private double valMAX = - 9E30;
    private double valMIN = 9E30;
    private Color   colorMin = Color.BLUE;
    private Color   colorMax = Color.RED;
    double stepR;
    double stepG;
    double stepB;
    double intervalValue ;
    
    /**
     * Default Constructor the Class
     */
    public Colors()
    {
        // With the sentinels this interval is negative, so the steps stay meaningless until a
        // value widens the range.
        intervalValue = getValMAX() - getValMIN();
        calculateSteps();
    }
    
    public Colors( double min, double max)
    {
        // Feeding both bounds through setValue lets the arguments come in either order; the larger
        // one ends up as the maximum.
        setValue(min );
        setValue(max );
        calculateSteps();
    }
    
    /**
     * Set the maximum or minimum value and adjust the range.
     * @param val Value to be set
     */
    private void setValue( double val )
    {
        // The range only ever grows; a value outside it extends the bound instead of being
        // clamped.
        if ( val < valMIN )
            setValMIN( val );
        if ( val > valMAX )
            setValMAX( val );
        // A single value gives an interval of zero; it is taken as 1, so the steps stay finite and
        // that value gets the start colour.
        intervalValue = getValMAX() - getValMIN();
        if (intervalValue == 0) intervalValue = 1;
        calculateSteps();
    }
    
    /**
     * Receives a color value and returns a color that represents this value in given range.
     * @param value The value that you want a representation of the color.
     * @return a color that represents the gradient table.
     */
    public Color getColor( double value )
    {
        // The range is widened before the components are computed, so the value itself always lies
        // inside it.
        setValue( value );
        return new Color( getR(value),getG(value), getB(value) );
    }
    
    /**
     * @return Red component of the color.
     */
    private int getR (double val)
    {
        // Offset from the minimum: with range 0..1, BLUE to RED and value 0.5, red is 0 + 255 *
        // 0.5 = 127.
        val -= getValMIN();
        return (int) ( getColorMin().getRed() + stepR * val );
    }
    
    /**
     * @return Green component of the color.
     */
    private int getG (double val)
    {
        val -= getValMIN();
        return (int) ( getColorMin().getGreen() + stepG * val );
    }
    
    
    /**
     * @return Blue component of the color.
     */
    private int getB (double val)
    {
        val -= getValMIN();
        return (int) ( getColorMin().getBlue() + stepB * val );
    }
    
    /**
     * @return the maximum value of the range of values
     */
    public double getValMAX() {
        return valMAX;
    }
    
    /**
     * @param valMAX the maximum value of the range of values
     */
    public void setValMAX(double valMAX) {
        this.valMAX = valMAX;
    }
    
    /**
     * @return the minimum value of the range of values
     */
    public double getValMIN() {
        return valMIN;
    }
    
    /**
     * @param valMIN the minimum value of the range of values
     */
    public void setValMIN(double valMIN) {
        this.valMIN = valMIN;
    }
    
    /**
     * @return the colorMin
     */
    public Color getColorMin() {
        return colorMin;
    }
    
    /**
     * Update the steps for the range of color. 
     * Called whenever changing the color range or contour values.
     */
    private void calculateSteps()
    {
        // Each step is the component change per unit of value; red from 0 to 255 over an interval
        // of 10 gives 25.5.
        double r1,r2;
        r1= getColorMin().getBlue();
        r2 = getColorMax().getBlue();
        stepB = ( r2 - r1 ) / intervalValue;
        r1= getColorMin().getGreen();
        r2 = getColorMax().getGreen();
        stepG = ( r2 - r1 )/ intervalValue;
        r1= getColorMin().getRed();
        r2 = getColorMax().getRed();
        stepR = ( r2 - r1 )/ intervalValue;
    }
    
    /**
     * @param colorMin the colorMin to set
     */
    public void setColorMin(Color colorMin) {
        this.colorMin = colorMin;
        calculateSteps();
    }
    
    /**
     * @return the colorMax
     */
    public Color getColorMax() {
        return colorMax;
    }
    
    /**
     * @param colorMax the colorMax to set
     */
    public void setColorMax(Color colorMax) {
        this.colorMax = colorMax;
        calculateSteps();
    }
    
}
