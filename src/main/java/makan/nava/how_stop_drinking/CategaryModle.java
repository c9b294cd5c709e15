package makan.nava.how_stop_drinking;

import java.io.Serializable;

/**
 * One tip: a title and its description. Serializable so that a list of them travels in the
 * "CAT_LIST" extra, and stored as JSON by Gson in the favourites.
 */
public class CategaryModle implements Serializable {

    /**
     * Gson writes these fields under their own names, so renaming one changes the saved favourites
     * JSON, which stores "title" by that name.
     */
    private String title;
    private String description;

    public CategaryModle(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
