/*
 * Holds the prison's visit price and its two messages, and checks four player slots, any of which
 * may be null, for someone in prison.
 */
package com.rennorio.cotyphu.objects;

public class Prison {
	private final int visitPrice;
	
	public Prison () {
		this.visitPrice = 200;
	}
	
	/**
	 * Null slots are skipped. Returns true as soon as one present player is in prison.
	 */
	public boolean checkInPrison (Person p1, Person p2, Person p3, Person p4) {
		if (p1 != null) {
			if (p1.isInPrison()) {
				return true;
			}
		}
		if (p2 != null) {
			if (p2.isInPrison()) {
				return true;
			}
		}
		if (p3 != null) {
			if (p3.isInPrison()) {
				return true;
			}
		}
		if (p4 != null) {
			if (p4.isInPrison()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Like checkInPrison, but a slot holding self is skipped, so it returns true only when a
	 * present player other than self is in prison; a null self skips nothing.
	 */
	public boolean anyOtherCleared (Person self, Person p1, Person p2, Person p3, Person p4) {
		if (p1 != null) {
			// Compared by reference, so a different Person object is still checked.
			if (p1 != self) {
				if (p1.isInPrison()) {
					return true;
				}
			}
		}
		if (p2 != null) {
			if (p2 != self) {
				if (p2.isInPrison()) {
					return true;
				}
			}
		}
		if (p3 != null) {
			if (p3 != self) {
				if (p3.isInPrison()) {
					return true;
				}
			}
		}
		if (p4 != null) {
			if (p4 != self) {
				if (p4.isInPrison()) {
					return true;
				}
			}
		}
		// Also reached when every slot is null or self.
		return false;
	}
	
	public String getEmptyString () {
		return "Không có ai trong tù.";
	}
	
	public int getVisitPrice () {
		return this.visitPrice;
	}
	
	/**
	 * The visit text is filled with the visit price, fixed at 200.
	 */
	public String getVisitString () {
		return "Bạn phải trả $" + this.getVisitPrice() + " để thăm tù.";
	}
}
