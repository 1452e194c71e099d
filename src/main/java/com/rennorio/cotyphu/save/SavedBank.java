/*
 * Snapshot form of Bank. copyFrom overwrites this object's prices, candidates, money, transfer and
 * payment state, and property arrays with the given bank's values.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Bank;

public class SavedBank extends Bank {

	public void copyFrom(Bank bank)
    {
        // This is plain assignment, so any object or array field is shared with the source bank
        // and not duplicated.
        mv_propertyInfosArray = bank.mv_propertyInfosArray;
        mv_priceBus = bank.mv_priceBus;
        mv_priceHarbor = bank.mv_priceHarbor;
        mv_priceStation = bank.mv_priceStation;
        mv_candidateBus = bank.mv_candidateBus;
        mv_candidateHarbor = bank.mv_candidateHarbor;
        mv_candidateStation = bank.mv_candidateStation;
        mv_moneyTransfer = bank.mv_moneyTransfer;
        mv_money = bank.mv_money;
        mv_finishPayment = bank.mv_finishPayment;
        mv_propertyNamesArray = bank.mv_propertyNamesArray;
        mv_propertyPricesArray = bank.mv_propertyPricesArray;
    }
}
