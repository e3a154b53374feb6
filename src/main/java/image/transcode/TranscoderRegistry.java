/*
 * Holds transcoder entries and answers which output classes are reachable from a given data class.
 */
package image.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList();

    public TranscoderRegistry() {
    }

    /**
     * Example: for Bitmap and Object, Object accepts Bitmap directly, so the result is [Object].
     * Otherwise resourceClass is added once for each entry whose data class accepts dataClass and
     * whose resource class fits resourceClass, so duplicates are possible. If no entry matches,
     * the list is empty. The method is synchronized, so lookups never overlap one another.
     */
    public final synchronized <Z, R> ArrayList<Class<R>> getTranscodersFor(Class<Z> dataClass, Class<R> resourceClass) {
        ArrayList transcodeClasses = new ArrayList();
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        } else {
            Iterator iterator = this.transcoders.iterator();

            while(iterator.hasNext()) {
                TranscoderEntry<?, ?> entry = (TranscoderEntry)iterator.next();
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    transcodeClasses.add(resourceClass);
                }
            }

            return transcodeClasses;
        }
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> dataClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
