/*
 * Maps the Parse class wallet to accessors for an Influencer pointer, four amounts (balance,
 * totalGain, totalWithdrawal and totalPending) and a list of UserWalletHistory entries. The
 * amounts are typed as Number, so getNumber returns null for a missing column, and the caller
 * picks an integer or decimal view.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

@ParseClassName("wallet")
public class UserWallet extends ParseObject {

    public Influencer getInfluencer() {
        return (Influencer) getParseObject("influencer");
    }

    public void setInfluencer(Influencer value) {
        put("influencer", value);
    }

    public Number getBalance() {
        return getNumber("balance");
    }

    public void setBalance(Number value) {
        put("balance", value);
    }

    public Number getTotalGain() {
        return getNumber("totalGain");
    }

    public void setTotalGain(Number value) {
        put("totalGain", value);
    }

    public Number getTotalWithdrawal() {
        return getNumber("totalWithdrawal");
    }

    public void setTotalWithdrawal(Number value) {
        put("totalWithdrawal", value);
    }

    public Number getTotalPending() {
        return getNumber("totalPending");
    }

    public void setTotalPending(Number value) {
        put("totalPending", value);
    }

    /**
     * getList returns null when the column is missing. The entries are pointers whose fields may
     * need fetching before they are read.
     */
    public List<UserWalletHistory> getWalletHistory() {
        return getList("walletHistory");
    }

    public void setWalletHistory(List<UserWalletHistory> value) {
        put("walletHistory", value);
    }
}
