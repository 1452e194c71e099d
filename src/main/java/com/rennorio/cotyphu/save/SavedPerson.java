/*
 * Person subclass used as a snapshot. copyFrom takes money, prison, property, turn, bankruptcy and
 * animation fields from another person.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Person;

public class SavedPerson extends Person {
	/**
	 * Text form of the source person's state, filled by copyFrom in place of the state itself.
	 */
	public String mv_stateStr;

	public void copyFrom(Person person)
	{
		// toString is called on the source state, so a null state throws NullPointerException
		// before any other field is copied.
		mv_stateStr = person.mv_state.toString();
		mv_money = person.mv_money;
		mv_inPrison = person.mv_inPrison;
		mv_numPrisonCard = person.mv_numPrisonCard;
		mv_priceBus = person.mv_priceBus;
		mv_priceHarbor = person.mv_priceHarbor;
		mv_priceStation = person.mv_priceStation;
		mv_propertyIndexes = person.mv_propertyIndexes;
		mv_currentIndex = person.mv_currentIndex;
		mv_isBankrupt = person.mv_isBankrupt;
		mv_limitMoney = person.mv_limitMoney;
		mv_isPlayer = person.mv_isPlayer;
		mv_personIndex = person.mv_personIndex;
		mv_name = person.mv_name;
		mv_colorName = person.mv_colorName;
		mv_elapsedTime = person.mv_elapsedTime;
		mv_currentFrame = person.mv_currentFrame;
		mv_inPrisonCount = person.mv_inPrisonCount;
		mv_extraTurnCount = person.mv_extraTurnCount;
		mv_hasExtraTurn = person.mv_hasExtraTurn;
		mv_lostNextTurn = person.mv_lostNextTurn;
 	}
}
