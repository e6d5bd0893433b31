/*
 * Builds one com.google.protobuf.y1_2 instance and one z1 instance when the class loads, and keeps
 * them as shared static constants.
 */
package app.auth3;

public abstract class ProtoSchemas {
    public static final com.google.protobuf.y1_2 MESSAGE_SCHEMA;
    public static final com.google.protobuf.z1 LITE_SCHEMA;
    
    static {
        MESSAGE_SCHEMA = new com.google.protobuf.y1_2();
        LITE_SCHEMA = new com.google.protobuf.z1();
    }
}
