package pellevan.saypromo.impl;

/** What the container gives ResponseDecoder. */
public interface ResponseDecoderDependencies {
    ResponseDecoder getResponseDecoder();
}
