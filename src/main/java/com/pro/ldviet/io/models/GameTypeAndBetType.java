/*
 * Holds a game type and a bet type as two mutable ints, with no JSON or Realm mapping.
 */
package com.pro.ldviet.io.models;

public final class GameTypeAndBetType {
    public int betType;
    public int gameType;

    public GameTypeAndBetType() {
    }

    public final int getBetType() {
        return this.betType;
    }

    public final int getGameType() {
        return this.gameType;
    }

    public final void setBetType(int betType) {
        this.betType = betType;
    }

    public final void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * This takes gameType first, unlike the field declarations, so argument order matters.
     */
    public GameTypeAndBetType(int gameType, int betType) {
        this.gameType = gameType;
        this.betType = betType;
    }
}
