// Stand-in for the ads SDK's video metadata passed to onVideoMetadata.
package app.media;

public final class VideoMetadata {
}
