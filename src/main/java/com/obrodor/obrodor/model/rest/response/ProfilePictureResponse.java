/*
 * Reads the avatar key of a response into a ProfilePicture, the same key and type that User uses
 * for its avatar field.
 */
package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.ProfilePicture;
import com.google.gson.annotations.SerializedName;

public class ProfilePictureResponse {
    @SerializedName( value = "avatar" )
    ProfilePicture profilePicture;

    public ProfilePicture getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(ProfilePicture profilePicture) {
        this.profilePicture = profilePicture;
    }
}
