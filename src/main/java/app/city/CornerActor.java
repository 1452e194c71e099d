package app.city;

import app.assets.GameConfig;
import app.ui.Widget;

/**
 * Game object placed relative to a corner reference point.
 */
public class CornerActor extends Widget  {

	/**
	 * Places the object relative to the given corner point.
	 *
	 * @param c
	 *            the template configuration
	 */
	public void placeAtCorner(DisplayConfig c) {
		// Offsets scale with screen height: 38,37 at 480 become 57,56 at 720. Any unlisted height
		// takes the largest offsets.
		switch (GameConfig.screenHeight)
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
