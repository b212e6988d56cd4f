/*
 * Holds one contact's id, name, picture URL, messaging id, type, sport and email, plus a selection
 * flag. An item can be built from values, from a ContactEntity or from a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order, and selected travels as its string form.
 * getDescription combines type and sport into one string.
 */
package com.pelvivio.lib.chat.contacts.repo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivio.lib.chat.database.entities.ContactEntity;

/**
 * {@link ContactItem} contains all necessary information about contact.
 */
public class ContactItem implements Parcelable {

    /**
     * Lets Parcelable consumers rebuild single items and typed arrays from parcels.
     */
    public static final Creator<ContactItem> CREATOR = new Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel source) {
            return new ContactItem(source);
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };
    /**
     * Id for contact.
     */
    private Long userId;
    /**
     * Name for contact.
     */
    private String displayName;
    /**
     * {@code true} if it is already present in selected contacts,
     * otherwise {@code false}.
     */
    private boolean selected;
    /**
     * Url for contact picture.
     */
    private String headshotUrl;
    /**
     * id that will be used by messaging system.
     */
    private String jabberId;
    /**
     * Type of user.
     */
    private String userType;
    /**
     * Contact sport.
     */
    private String sport;

    private String emailAddress;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * mirrored in the other.
     */
    public ContactItem(Parcel data) {
        userId = data.readLong();
        displayName = data.readString();
        // Boolean.valueOf yields true only for the string "true", ignoring case. Any other value,
        // null included, gives false.
        selected = Boolean.valueOf(data.readString());
        headshotUrl = data.readString();
        jabberId = data.readString();
        userType = data.readString();
        sport = data.readString();
        emailAddress = data.readString();
    }

    public ContactItem(final Long userId, final String displayName, final boolean selected,
                       final
                       String headshotUrl,
                       final String jabberId, final String userType, final String
                               sport, final String emailAddress) {
        this.userId = userId;
        this.displayName = displayName;
        this.selected = selected;
        this.headshotUrl = headshotUrl;
        this.jabberId = jabberId;
        this.userType = userType;
        this.sport = sport;
        this.emailAddress = emailAddress;
    }

    public ContactItem(ContactEntity contactEntity) {
        this.userId = contactEntity.getUserId();
        // String concatenation turns a null name part into "null", so first "Ann" with a null last
        // name gives "Ann null".
        this.displayName = contactEntity.getFirstName() + " " + contactEntity.getLastName();
        // Items built from an entity always start unselected.
        this.selected = false;
        this.headshotUrl = contactEntity.getHeadshotUrl();
        this.jabberId = contactEntity.getJabberId();
        this.userType = contactEntity.getUserType();
        this.sport = contactEntity.getSport();
        this.emailAddress = contactEntity.getEmail();
    }

    /**
     * Returns null when userType is null. With userType "Coach" and sport "Tennis" it returns
     * "Coach, Tennis". A null or empty sport leaves just "Coach".
     */
    public String getDescription() {
        String description = null;
        if (userType != null) {
            description = userType;
            if (sport != null && !sport.isEmpty()) {
                description += ", " + sport;
            }
        }
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong takes a primitive, so userId is unboxed here and must be non-null before
        // parcelling.
        dest.writeLong(userId);
        dest.writeString(displayName);
        // Written as "true" or "false" so the constructor's Boolean.valueOf reads it back
        // correctly.
        dest.writeString(String.valueOf(selected));
        dest.writeString(headshotUrl);
        dest.writeString(jabberId);
        dest.writeString(userType);
        dest.writeString(sport);
        dest.writeString(emailAddress);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getHeadshotUrl() {
        return headshotUrl;
    }

    public String getJabberId() {
        return jabberId;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHeadshotUrl(String headshotUrl) {
        this.headshotUrl = headshotUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
