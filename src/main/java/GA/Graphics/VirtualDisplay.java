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
	return virtualXmin + (int) ((x - realXmin) * getVirtualWidth() / (realXmax - realXmin));
	}

public int getYVirtual(double y)
	{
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
Widens a real X range narrower than 1 around its middle, so the axis has a step to draw
*/
public void NormalizeXScale()
	{
	if (realXmax - realXmin < 1)
		{
		double middle = (realXmax + realXmin) / 2;
		realXmin = middle - 0.5;
		realXmax = middle + 0.5;
		// middle +- 0.5 can round to a span just below 1; the end is moved up until it is 1
		while (realXmax - realXmin < 1) realXmax = Math.nextUp(realXmax);
		}
	}

/**
The same for the Y range; an empty range, every individual on one fitness, becomes 1 wide
*/
public void NormalizeYScale()
	{
	if (realYmax - realYmin < 1)
		{
		double middle = (realYmax + realYmin) / 2;
		realYmin = middle - 0.5;
		realYmax = middle + 0.5;
		// middle +- 0.5 can round to a span just below 1; the end is moved up until it is 1
		while (realYmax - realYmin < 1) realYmax = Math.nextUp(realYmax);
		}
	}
}
