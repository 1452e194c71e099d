package com.rennorio.cotyphu.objects;

import com.rennorio.cotyphu.utils.GameConfig;

/**
 * Game object placed relative to a corner reference point.
 */
public class Dust extends AnimatedImage  {

	/**
	 * Places the object relative to the given corner point.
	 *
	 * @param c
	 *            the token
	 */
	public void setPosition(Box c) {
		// Offsets scale with screen height: 38,37 at 480 become 57,56 at 720. Any unlisted height
		// takes the largest offsets.
		switch (GameConfig.VIRTUAL_HEIGHT)
		{
			case 480:
			{
				super.setPosition(c.getX() - 38f, c.getY() - 37f);
				break;
			}
			case 720:
			{
				super.setPosition(c.getX() - 57f, c.getY() - 56f);
				break;
			}
			case 1080:
			{
				super.setPosition(c.getX() - 86f, c.getY() - 83f);
				break;
			}
			case 768:
			{
				super.setPosition(c.getX() - 60f, c.getY() - 59f);
				break;
			}
			default:
			{
				super.setPosition(c.getX() - 120f, c.getY() - 118f);
				break;
			}
		}


	}

}
