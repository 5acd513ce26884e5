package unnamed;

import java.util.List;

/**
 * The data-row mime types a property set reads.
 */
public final class MimeTypeSelection {
    public final List mimeTypes;

    /**
     * The list is kept by reference; later changes to it show here.
     */
    public MimeTypeSelection(List mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
}
