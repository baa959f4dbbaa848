package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One entry of GET /terms/player/current: the term (ISO date) of a game type and the status of
 * each of its bet types (1 = open for bets).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrentPlayer {
    @JsonProperty("Term")
    public String term;
    @JsonProperty("GameType")
    public long gameType;
    @JsonProperty("Games")
    public List<Game> games;

    @JsonProperty("Term")
    public String getTerm() {
        return term;
    }

    @JsonProperty("GameType")
    public long getGameType() {
        return gameType;
    }

    @JsonProperty("Games")
    public List<Game> getGames() {
        return games;
    }
}
