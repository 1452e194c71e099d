package app.city;

import app.assets.Assets;
import com.badlogic.gdx.math.MathUtils;

/**
 * Index is 1-based and starts at 1, so the first next() returns element 2 and the first previous()
 * wraps to element count.
 */
public class TextCycle {

	/** The i18n constants prefix. */
	private String prefix;

	/** The cycle count. */
	private int count;

	/** The current cycle index. */
	private int index = 1;

	/**
	 * Creates a cyclic list of i18n values.
	 *
	 * @param count
	 *            the cycle elements count
	 * @param prefix
	 *            the i18n constants prefix
	 */
	public TextCycle(int count, String prefix) {
		this.count = count;
		this.prefix = prefix;
	}

	/**
	 * Gets the i18n content for the specified index.
	 *
	 * @param index
	 *            the index in the cycle
	 * @return the text for the index
	 */
	public String getText(int index) {
		// Keys are prefix plus index, so "tip" and 3 give "tip3". There is no range check here.
		return Assets.textBundle.f(prefix + index);
	}

	/**
	 * Gets the next element in the text cycle.
	 *
	 * @return the next text
	 */
	public String next() {
		index++;
		// validate range
		if (index > count) {
			index = 1;
		}
		return getText(index);
	}

	/**
	 * Gets the previous element in the text cycle.
	 *
	 * @return the previous text
	 */
	public String previous() {
		index--;
		// validate range
		if (index < 1) {
			index = count;
		}
		return getText(index);
	}

	/**
	 * Gets a random element in the text cycle.
	 *
	 * @return the random text
	 */
	public String random() {
		return getText(MathUtils.random(1, count));
	}
}
