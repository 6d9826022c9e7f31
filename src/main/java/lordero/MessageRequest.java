/*
 * Mutable request message with an id, a topic, a type and a nested Parameter. Parameter holds a
 * device id, optional Headers, a required message id and a required timestamp. The constructors
 * taking an int mask and a DefaultConstructorMarker fill defaults: bit 3 puts a fixed type in
 * place of the given one, and in Headers bit 0 sets async to TRUE. Parameter rejects a null
 * message id or timestamp both when it is built and in its setters.
 */
package lordero;

import core.Checks;
import app.core.DefaultConstructorMarker;
import core.NotNull;
import core.Nullable2;
import core.StringDecoder;

public final class MessageRequest {
   @Nullable2
   private String id;
   @Nullable2
   private Parameter parameter;
   @Nullable2
   private String topic;
   @Nullable2
   private String type;

   /**
    * Leaves every field null, type included, since it calls the four-argument constructor directly
    * and not the mask form.
    */
   public MessageRequest() {
      this(null, null, null, null);
   }

   public MessageRequest(@Nullable2 String id, @Nullable2 Parameter parameter, @Nullable2 String topic, @Nullable2 String type) {
      super();
      this.id = id;
      this.parameter = parameter;
      this.topic = topic;
      this.type = type;
   }

   @Nullable2
   public final String getId() {
      return this.id;
   }

   @Nullable2
   public final Parameter getParameter() {
      return this.parameter;
   }

   @Nullable2
   public final String getTopic() {
      return this.topic;
   }

   @Nullable2
   public final String getType() {
      return this.type;
   }

   public final void setId(@Nullable2 String id) {
      this.id = id;
   }

   public final void setParameter(@Nullable2 Parameter parameter) {
      this.parameter = parameter;
   }

   public final void setTopic(@Nullable2 String topic) {
      this.topic = topic;
   }

   public final void setType(@Nullable2 String type) {
      this.type = type;
   }

   // Uses the default type when bit 3 of the mask is set.
   public MessageRequest(String id, Parameter parameter, String topic, String type, int mask, DefaultConstructorMarker marker) {
      // The marker is not read. With mask 8 the given type is dropped for the fixed default, while
      // a mask without bit 3, e.g. 7, keeps it; id, parameter and topic always pass through
      // unchanged.
      this(id, parameter, topic, (mask & 8) != 0 ? StringDecoder.decode("", "") : type);
   }

   public static final class Parameter {
      @Nullable2
      private String deviceId;
      @Nullable2
      private Headers headers;
      /**
       * Cannot become null through the constructor or the setter, since both check it.
       */
      @NotNull
      private String messageId;
      @NotNull
      private String timestamp;

      public Parameter(@Nullable2 String deviceId, @Nullable2 Headers headers, @NotNull String messageId, @NotNull String timestamp) {
         super();
         // Both checks run before any field is assigned, so a null message id or timestamp fails
         // before any field is written.
         Checks.checkNotNullParameter(messageId, StringDecoder.decode("", ""));
         Checks.checkNotNullParameter(timestamp, StringDecoder.decode("", ""));
         this.deviceId = deviceId;
         this.headers = headers;
         this.messageId = messageId;
         this.timestamp = timestamp;
      }

      @Nullable2
      public final String getDeviceId() {
         return this.deviceId;
      }

      @Nullable2
      public final Headers getHeaders() {
         return this.headers;
      }

      @NotNull
      public final String getMessageId() {
         return this.messageId;
      }

      @NotNull
      public final String getTimestamp() {
         return this.timestamp;
      }

      public final void setDeviceId(@Nullable2 String deviceId) {
         this.deviceId = deviceId;
      }

      public final void setHeaders(@Nullable2 Headers headers) {
         this.headers = headers;
      }

      public final void setMessageId(@NotNull String messageId) {
         Checks.checkNotNullParameter(messageId, StringDecoder.decode("", ""));
         this.messageId = messageId;
      }

      public final void setTimestamp(@NotNull String timestamp) {
         Checks.checkNotNullParameter(timestamp, StringDecoder.decode("", ""));
         this.timestamp = timestamp;
      }

      public static final class Headers {
         @Nullable2
         private Boolean async;

         /**
          * Goes through the mask constructor with bit 0 set, so new Headers() has async TRUE while
          * new Headers(null) keeps it null.
          */
         public Headers() {
            this((Boolean)null, 1, (DefaultConstructorMarker)null);
         }

         public Headers(@Nullable2 Boolean async) {
            super();
            this.async = async;
         }

         // Defaults async to true when bit 0 of the mask is set.
         public Headers(Boolean async, int mask, DefaultConstructorMarker marker) {
            // Other bits are ignored, e.g. mask 1 or 3 gives TRUE, while mask 2 keeps the passed
            // value.
            this((mask & 1) != 0 ? Boolean.TRUE : async);
         }

         @Nullable2
         public final Boolean getAsync() {
            return this.async;
         }

         public final void setAsync(@Nullable2 Boolean async) {
            this.async = async;
         }
      }
   }
}
