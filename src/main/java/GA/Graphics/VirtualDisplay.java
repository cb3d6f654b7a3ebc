package GA.Graphics;

/**
The drawing area handed to every display: a pixel area (virtual) and the range of the problem
(real) that is mapped into it, y growing upward.

@see AbstractDisplay
*/
public class VirtualDisplay
{
/**pixel area, set by the window that draws*/
public int virtualXmin, virtualXmax, virtualYmin, virtualYmax;

/**range of the problem, set by the display*/
public double realXmin, realXmax, realYmin, realYmax;

public int getXVirtual(double x)
	{
	// Maps realXmin..realXmax onto virtualXmin..virtualXmax; e.g. real 0..10 into pixels 0..100
	// puts x = 2.5 at 25. The int cast drops the fraction.
	return virtualXmin + (int) ((x - realXmin) * getVirtualWidth() / (realXmax - realXmin));
	}

public int getYVirtual(double y)
	{
	// Subtracted from virtualYmax so y grows upward: with real 0..10 and pixels 0..100, y = 10
	// lands on row 0 and y = 0 on row 100.
	return virtualYmax - (int) ((y - realYmin) * getVirtualHeight() / (realYmax - realYmin));
	}

public int getVirtualWidth()
	{
	return virtualXmax - virtualXmin;
	}

public int getVirtualHeight()
	{
	return virtualYmax - virtualYmin;
	}

/**
The range min..max, widened around its middle to 1 when it is narrower
*/
private static double[] widened(double min, double max)
	{
	double[] range = {min, max};
	// E.g. min = max = 3 becomes 2.5..3.5; a range already 1 or wider is returned as it is.
	if (max - min < 1)
		{
		double middle = (max + min) / 2;
		range[0] = middle - 0.5;
		range[1] = middle + 0.5;
		// middle +- 0.5 can round to a span just below 1; the end is moved up until it is 1
		while (range[1] - range[0] < 1) range[1] = Math.nextUp(range[1]);
		}
	return range;
	}

/**
Widens a real X range narrower than 1 around its middle, so the axis has a step to draw
*/
public void NormalizeXScale()
	{
	double[] range = widened(realXmin, realXmax);
	realXmin = range[0];
	realXmax = range[1];
	}

/**
The same for the Y range; an empty range, every individual on one fitness, becomes 1 wide
*/
public void NormalizeYScale()
	{
	double[] range = widened(realYmin, realYmax);
	realYmin = range[0];
	realYmax = range[1];
	}
}
