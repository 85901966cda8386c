/*
 * Holds a status with either a ranking or a message; each constructor sets the unused one to null.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Ranking;

public class GetRankingEvent extends BaseEvent {

    public final int status;
    public final String message;
    public final Ranking ranking;

    public GetRankingEvent(int status, Ranking ranking) {
        this.status = status;
        this.ranking = ranking;
        // Final fields must be assigned in every constructor, hence the explicit null.
        this.message = null;
    }

    public GetRankingEvent(int status, String message) {
        this.status = status;
        this.message = message;
        this.ranking = null;
    }

}
