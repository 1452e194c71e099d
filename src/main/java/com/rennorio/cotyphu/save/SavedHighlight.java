/*
 * Highlight subclass whose copyFrom takes another highlight's height, width and position.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Highlight;

public class SavedHighlight extends Highlight {
	
	public void copyFrom(Highlight highlight)
	{
		height = highlight.height;
		width = highlight.width;
		position = highlight.position;
	}
}
