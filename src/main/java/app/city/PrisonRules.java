package app.city;

import app.assets.Assets;

public class PrisonRules {
	private final int capacity;
	
	public PrisonRules () {
		this.capacity = 200;
	}
	
	/**
	 * Null slots are skipped. Returns true as soon as one present player is cleared.
	 */
	public boolean anyCleared (Player p1, Player p2, Player p3, Player p4) {
		if (p1 != null) {
			if (p1.isCleared()) {
				return true;
			}
		}
		if (p2 != null) {
			if (p2.isCleared()) {
				return true;
			}
		}
		if (p3 != null) {
			if (p3.isCleared()) {
				return true;
			}
		}
		if (p4 != null) {
			if (p4.isCleared()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Players are compared by reference, so self is skipped only when it is the same object. A
	 * null self skips nothing.
	 */
	public boolean anyOtherCleared (Player self, Player p1, Player p2, Player p3, Player p4) {
		if (p1 != null) {
			if (p1 != self) {
				if (p1.isCleared()) {
					return true;
				}
			}
		}
		if (p2 != null) {
			if (p2 != self) {
				if (p2.isCleared()) {
					return true;
				}
			}
		}
		if (p3 != null) {
			if (p3 != self) {
				if (p3.isCleared()) {
					return true;
				}
			}
		}
		if (p4 != null) {
			if (p4 != self) {
				if (p4.isCleared()) {
					return true;
				}
			}
		}
		return false;
	}
	
	public String getEmptyMessage () {
		return Assets.textBundle.f("prison.empty");
	}
	
	public int getCapacity () {
		return this.capacity;
	}
	
	/**
	 * The visit text is filled with the capacity, fixed at 200.
	 */
	public String getVisitMessage () {
		return Assets.textBundle.e("prison.visit", this.getCapacity());
	}
}
