// Stand-in for PictureSelector (not served by any registry): only the members this app calls.
package com.luck.picture.lib.permissions;

/**
 * One permission and whether the app holds it.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
