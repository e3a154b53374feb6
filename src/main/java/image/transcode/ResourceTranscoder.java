/*
 * Converts a loaded resource of one type into a resource of another, given load options.
 */
package image.transcode;

import options.LoadOptions;

import resource.LoadedResource;

public interface ResourceTranscoder<Z, R> {
    LoadedResource<R> transcode(LoadedResource<Z> toTranscode, LoadOptions options);
}
