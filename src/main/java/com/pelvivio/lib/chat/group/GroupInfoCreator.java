/*
 * Builds the data for creating a chat group and for editing its info. A group name is made from
 * the creator's user id and a hash of the current time, and a room JID is made from that name and
 * the XMPP domain. generateGroupJson then packs the name, JID, display name, description and a
 * member array into one Gson object, with the creator from the constructor added as owner.
 * generateGroupInfoJson builds a one-field update object from a UI row title and its new value.
 */
package com.pelvivio.lib.chat.group;

import com.pelvivio.lib.chat.contacts.repo.model.ContactItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.util.MD5;

public class GroupInfoCreator {

    /**
     * The creator's id; it is the prefix of generated names and the one member marked as owner.
     */
    private Long userId;
    private String userName;
    private String xmppDomain;

    private static final String dateFormat = "yyyy-MM-dd HH:mm:ss";
    private static final String conference = "@conference.";

    private static final String GROUP_JID  = "roomJid";
    private static final String GROUP_NAME = "name";
    private static final String GROUP_NATURAL_NAME = "naturalName";
    private static final String GROUP_DESCRIPTION = "description";
    private static final String GROUP_MEMBERS = "members";

    private static final String USER_ID = "userId";
    private static final String IS_OWNER = "isOwner";
    private static final String IS_ADMIN = "isAdmin";

    public GroupInfoCreator(Long userId, String userName, String xmppDomain) {

        this.userId = userId;
        this.userName = userName;
        this.xmppDomain = xmppDomain;
    }

    public String generateGroupNameStr() {

        // SimpleDateFormat is not thread-safe, so a new one is made on each call.
        DateFormat df = new SimpleDateFormat(dateFormat);
        String d = df.format(new Date());

        // Only the first 8 hex characters of the MD5 of the second-resolution time string are
        // kept, so user 42 gets "42_" followed by 8 hex characters, and two calls within the same
        // second give the same name.
        return userId + "_" + MD5.hex(d).substring(0, 8);
    }

    public String generateGroupJidStr(String groupName) {

        // For example, name "42_" plus 8 hex characters and domain "example.org" give that name
        // followed by "@conference.example.org".
        return groupName + conference + xmppDomain;
    }

    public JsonObject generateGroupJson(String groupName, String groupJid,
                                        String groupNaturalName,
                                        String groupDescription,
                                        List<ContactItem> members)
    {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty(GROUP_NAME, groupName);
        jsonObject.addProperty(GROUP_JID, groupJid);
        jsonObject.addProperty(GROUP_NATURAL_NAME, groupNaturalName);
        jsonObject.addProperty(GROUP_DESCRIPTION, groupDescription);
        jsonObject.add(GROUP_MEMBERS, generateGroupMembersJson(members));

        return jsonObject;
    }

    /**
     * Listed contacts come first, each with neither owner nor admin set; the creator is appended
     * last as owner. An empty list gives a one-element array holding only the creator, and a null
     * list throws NullPointerException.
     */
    private JsonArray generateGroupMembersJson(List<ContactItem> members) {

        JsonArray jsonArray = new JsonArray();

        for (ContactItem user : members) {
            JsonObject object = new JsonObject();

            object.addProperty(USER_ID, user.getUserId());
            object.addProperty(IS_OWNER, false);
            object.addProperty(IS_ADMIN, false);

            jsonArray.add(object);
        }

        JsonObject object = new JsonObject();
        object.addProperty(USER_ID, userId);
        object.addProperty(IS_OWNER, true);
        object.addProperty(IS_ADMIN, false);

        jsonArray.add(object);

        return jsonArray;
    }

    /**
     * Matches the title by exact, case-sensitive text. Any other title gives an empty object, and
     * a null title throws NullPointerException.
     */
    public JsonObject generateGroupInfoJson(String title, String value)
    {
        JsonObject jsonObject = new JsonObject();

        // group name
        if (title.equals("Group name")) {
            jsonObject.addProperty(GROUP_NATURAL_NAME, value);
        }
        // group description
        else if (title.equals("Group purpose")) {
            jsonObject.addProperty(GROUP_DESCRIPTION, value);
        }

        return jsonObject;
    }

}
