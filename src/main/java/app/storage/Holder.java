/*
 * Holds a single BucketName in a static final field, created when the class initializes.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;

public final class Holder {
    @NotNull
    public final static BucketName instance = new BucketName();
}
