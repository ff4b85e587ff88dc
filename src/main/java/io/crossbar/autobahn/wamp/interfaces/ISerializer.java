/*
 * Base for WAMP serializers built on a Jackson ObjectMapper made from the given JsonFactory, so
 * the factory decides the wire format. isBinary defaults to true and subclasses may override it.
 * serialize and unserialize convert message lists to and from bytes; when Jackson fails they print
 * the error and return null.
 */
package io.crossbar.autobahn.wamp.interfaces;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public abstract class ISerializer {

    public boolean isBinary() {
        return true;
    }

    public final ObjectMapper mapper;

    public ISerializer(JsonFactory factory) {
        mapper = new ObjectMapper(factory);
    }


    /**
     * Serialize a list of WAMP message elements to bytes.
     */
    public byte[] serialize(List<Object> message) {
        try {
            return mapper.writeValueAsBytes(message);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unserialize bytes into a list of WAMP message elements.
     */
    public List<Object> unserialize(byte[] message, boolean flag) {
        try {
            // The anonymous TypeReference subclass carries the full List<Object> type to Jackson
            // despite erasure.
            return mapper.readValue(message, new TypeReference<List<Object>>() {});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public <T> T convertValue(Object data, TypeReference type) {
        // The raw TypeReference carries no link to T, so the result is cast unchecked to whatever
        // type the caller expects.
        return (T) mapper.convertValue(data, type);
    }

    public <T> T convertValue(Object data, Class<T> type) {
        // Typed by Class, so no cast is needed; Jackson maps values such as the maps or lists from
        // unserialize into that class.
        return mapper.convertValue(data, type);
    }

}
