package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Highlight;

public class SavedHighlight extends Highlight {
	
	/**
	 * Copies size and position only; other highlight state keeps its own values.
	 */
	public void copyFrom(Highlight highlight)
	{
		mv_height = highlight.mv_height;
		mv_width = highlight.mv_width;
		mv_position = highlight.mv_position;
	}
}
