package app.storage

/**
 * [MmkvStore] is backed by the `global` bucket by default.
 *
 * @param name Bucket name that the cached keys are stored in.
 */
data class BucketName(val name: String = "global")
