/*
 * Holds integer counters for markers and sponsored accounts, a score with a text score card, and
 * the month and year they are labelled with, as a plain bean with a getter and setter per field.
 * Fields keep snake_case names while the accessors use camelCase, so anything that maps by field
 * name sees the snake_case names, and renaming a field changes that name.
 */
package com.obrodor.obrodor.model.rest;

public class Stat {
    private int closed_markers;
    private int created_markers;
    /**
     * Month and year are plain ints, and nothing here checks their range or ties them to a
     * calendar.
     */
    private int month;
    private int reported_markers;
    private int score;
    private String score_card;
    /**
     * The sponsored and validated sponsored counts are independent, and nothing keeps the
     * validated count at or below the total.
     */
    private int sponsored_accounts;
    private int validated_sponsored_accounts;
    private int year;

    public int getClosedMarkers() {
        return closed_markers;
    }

    public int getCreatedMarkers() {
        return created_markers;
    }

    public int getMonth() {
        return month;
    }

    public int getReportedMarkers() {
        return reported_markers;
    }

    public int getScore() {
        return score;
    }

    public String getScoreCard() {
        return score_card;
    }

    public int getSponsoredAccounts() {
        return sponsored_accounts;
    }

    public int getValidatedSponsoredAccounts() {
        return validated_sponsored_accounts;
    }

    public int getYear() {
        return year;
    }

    public void setClosedMarkers(int closed_markers) {
        this.closed_markers = closed_markers;
    }

    public void setCreatedMarkers(int created_markers) {
        this.created_markers = created_markers;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setReportedMarkers(int reported_markers) {
        this.reported_markers = reported_markers;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreCard(String score_card) {
        this.score_card = score_card;
    }

    public void setSponsoredAccounts(int sponsored_accounts) {
        this.sponsored_accounts = sponsored_accounts;
    }

    public void setValidatedSponsoredAccounts(int validated_sponsored_accounts) {
        this.validated_sponsored_accounts = validated_sponsored_accounts;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
