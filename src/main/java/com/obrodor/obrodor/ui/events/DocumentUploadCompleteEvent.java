/*
 * Reports a document upload result: a status, a document type code from 0 to 4, and at most one
 * typed document object. Each overloaded constructor fills only the field matching its argument
 * type, so the other document fields stay null. Readers should switch on documentType and read the
 * matching field.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Bank;
import com.obrodor.obrodor.model.rest.BusinessCard;
import com.obrodor.obrodor.model.rest.CarRegistration;
import com.obrodor.obrodor.model.rest.ParkingAuthorization;
import com.obrodor.obrodor.model.rest.ProfilePicture;

public class DocumentUploadCompleteEvent extends BaseEvent {

    /**
     * Each code names the document field a reader should use; for example, 1 pairs with bank and 4
     * with profilePicture.
     */
    public static final int DOCUMENT_TYPE_BUSINESS_CARD = 0;
    public static final int DOCUMENT_TYPE_BANK_DETAILS = 1;
    public static final int DOCUMENT_TYPE_PARKING_AUTHORIZATION = 2;
    public static final int DOCUMENT_TYPE_CAR_REGISTRATION = 3;
    public static final int DOCUMENT_TYPE_PROFILE_PICTURE = 4;

    public int status;
    public int documentType;
    public BusinessCard businessCard;
    public Bank bank;
    public ParkingAuthorization parkingAuthorization;
    public CarRegistration carRegistration;
    public ProfilePicture profilePicture;

    /**
     * Sets no document field, so every document reference stays null.
     */
    public DocumentUploadCompleteEvent(int status, int documentType) {
        this.status = status;
        this.documentType = documentType;
    }

    /**
     * The overload is chosen by the argument's static type, so a literal null here is ambiguous
     * between the five three-argument constructors and fails to compile.
     */
    public DocumentUploadCompleteEvent(int status, int documentType, BusinessCard businessCard) {
        this.status = status;
        this.documentType = documentType;
        this.businessCard = businessCard;
    }

    public DocumentUploadCompleteEvent(int status, int documentType, Bank bank) {
        this.status = status;
        this.documentType = documentType;
        this.bank = bank;
    }

    public DocumentUploadCompleteEvent(int status, int documentType, ParkingAuthorization parkingAuthorization) {
        this.status = status;
        this.documentType = documentType;
        this. parkingAuthorization = parkingAuthorization;
    }

    public DocumentUploadCompleteEvent(int status, int documentType, CarRegistration carRegistration) {
        this.status = status;
        this.documentType = documentType;
        this.carRegistration = carRegistration;
    }

    public DocumentUploadCompleteEvent(int status, int documentType, ProfilePicture profilePicture) {
        this.status = status;
        this.documentType = documentType;
        this.profilePicture = profilePicture;
    }

}
