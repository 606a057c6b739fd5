package app.image.load;

import java.io.IOException;

import app.image.resource.Resource;

/**
 * Decodes a source into a resource at the requested width and height; handles reports whether this
 * decoder can take the source.
 */
public interface ResourceDecoder<T, Z> {

    public Resource<Z> decode(T source, int width, int height, OptionsMap options) throws IOException;

    public boolean handles(T source, OptionsMap options) throws IOException;
}
