/*
 * Holds two optional URL strings, one for the Alexa app and one for LWA, in a mutable Serializable
 * bean whose getters return whatever value was last set, including null.
 */
package dorderel;

import core.Nullable2;

import java.io.Serializable;

public final class AlexaLoginUrls implements Serializable {

   
   @Nullable2
   private String alexaAppUrl;
   
   @Nullable2
   private String lwaUrl;
   
   /**
    * Either argument may be null, and neither is checked.
    */
   public AlexaLoginUrls(@Nullable2 String alexaAppUrl, @Nullable2 String lwaUrl) {
      this.alexaAppUrl = alexaAppUrl;
      this.lwaUrl = lwaUrl;
   }
   
   @Nullable2
   public final String getAlexaAppUrl() {
      return this.alexaAppUrl;
   }
   
   @Nullable2
   public final String getLwaUrl() {
      return this.lwaUrl;
   }
   
   public final void setAlexaAppUrl(@Nullable2 String alexaAppUrl) {
      this.alexaAppUrl = alexaAppUrl;
   }
   
   public final void setLwaUrl(@Nullable2 String lwaUrl) {
      this.lwaUrl = lwaUrl;
   }
}
