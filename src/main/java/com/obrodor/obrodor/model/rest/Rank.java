/*
 * Holds one ranking entry: an int rank, a name, a ProfilePicture avatar and an is_me flag read
 * through isMe. The fields carry no SerializedName, so the JSON keys are the field names
 * themselves, including is_me with its underscore.
 */
package com.obrodor.obrodor.model.rest;

public class Rank {
    /**
     * Keep this name unchanged, because it is also the JSON key. A missing key leaves it false.
     */
    private boolean is_me;
    private int rank;
    private String name;
    private ProfilePicture avatar;

    public ProfilePicture getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public boolean isMe() {
        return is_me;
    }

    public void setAvatar(ProfilePicture avatar) {
        this.avatar = avatar;
    }

    public void setIsMe(boolean isMe) {
        this.is_me = isMe;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
