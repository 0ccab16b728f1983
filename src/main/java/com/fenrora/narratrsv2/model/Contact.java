/*
 * Typed getters and setters over the Parse class "contact", one pair per key, with no logic beyond
 * reading and writing the object's key map. The related records owner, account and image are typed
 * only as ParseObject, so callers cast them themselves, and the three list keys hold ParseObjects.
 * Every getter returns null for a key that was never set.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

@ParseClassName("contact")
public class Contact extends ParseObject {

	public Contact() {
		super();
	}

    public ParseObject getOwner ()  {
        return getParseObject("owner");
    }
    public void setOwner (ParseObject owner) {
        put("owner", owner);
    }

    public String getContactType ()  {
        return getString("contactType");
    }
    public void setContactType (String contactType) {
        put("contactType", contactType);
    }

    public ParseObject getAccount ()  {
        return getParseObject("account");
    }
    public void setAccount (ParseObject account) {
        put("account", account);
    }

    public String getTitle ()  {
        return getString("title");
    }
    public void setTitle (String title) {
        put("title", title);
    }

    public String getFirstName ()  {
        return getString("firstName");
    }
    public void setFirstName (String firstName) {
        put("firstName", firstName);
    }

    /**
     * The key here is "FamilyName" with a capital F, unlike every other key in this class. The
     * getter and setter agree on it, and queries or other code reading the raw field must use the
     * same spelling.
     */
    public String getFamilyName ()  {
        return getString("FamilyName");
    }
    public void setFamilyName (String familyName) {
        put("FamilyName", familyName);
    }

    public String getEmail ()  {
        return getString("email");
    }
    public void setEmail (String email) {
        put("email", email);
    }

    public String getPhone ()  {
        return getString("phone");
    }
    public void setPhone (String phone) {
        put("phone", phone);
    }

    public ParseObject getImage ()  {
        return getParseObject("image");
    }
    public void setImage (ParseObject image) {
        put("image", image);
    }

    public String getPosition ()  {
        return getString("position");
    }
    public void setPosition (String position) {
        put("position", position);
    }

    public String getDepartment ()  {
        return getString("department");
    }
    public void setDepartment (String department) {
        put("department", department);
    }

    public String getMobile ()  {
        return getString("mobile");
    }
    public void setMobile (String mobile) {
        put("mobile", mobile);
    }

    public String getSkypeID ()  {
        return getString("skypeID");
    }
    public void setSkypeID (String skypeID) {
        put("skypeID", skypeID);
    }

    public String getFax ()  {
        return getString("fax");
    }
    public void setFax (String fax) {
        put("fax", fax);
    }

    public String getLeadSource ()  {
        return getString("leadSource");
    }
    public void setLeadSource (String leadSource) {
        put("leadSource", leadSource);
    }

    /**
     * This is an unchecked list read: the elements are whatever was stored, and the list is null
     * when the key was never set.
     */
    public List<ParseObject> getComments ()  {
        return getList("comments");
    }
    public void setComments (List<ParseObject> comments) {
        put("comments", comments);
    }

    public List<ParseObject> getFiles ()  {
        return getList("files");
    }
    public void setFiles (List<ParseObject> files) {
        put("files", files);
    }

    /**
     * address holds a list of ParseObjects rather than a string, so one contact can carry several
     * address records.
     */
    public List<ParseObject> getAddress ()  {
        return getList("address");
    }
    public void setAddress (List<ParseObject> address) {
        put("address", address);
    }

}
