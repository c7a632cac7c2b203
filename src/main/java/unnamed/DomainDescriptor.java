/*
 * Models a frame that carries domain, description and id strings. The parent Id3Frame is always
 * built with the fixed id "----". Equality and hashing use all three of this class's strings.
 */
package unnamed;

public final class DomainDescriptor extends Id3Frame {
   public final String domain;
   public final String description;
   public final String id;

   public DomainDescriptor(String domain, String description, String id) {
      // Every instance reports the same parent id, which toString prints as its prefix.
      super("----");
      this.domain = domain;
      this.description = description;
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            // Requires the exact same class, not just an instanceof match.
            if (DomainDescriptor.class == other.getClass()) {
               DomainDescriptor descriptor = (DomainDescriptor)other;
               if (this.description.equals(descriptor.description)
                  && this.domain.equals(descriptor.domain)
                  && this.id.equals(descriptor.id)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Seeds the combined hash with 527, mixes in domain and then description with multiplier 31,
      // and finally adds id's own hash.
      int result = SystemUtils.hashCombine(this.domain, 527, 31);
      result = SystemUtils.hashCombine(this.description, result, 31);
      return this.id.hashCode() + result;
   }

   public String toString() {
      // super.id is the parent's field, so the text starts with "----", not with this class's id
      // value.
      return super.id + ": domain=" + this.domain + ", description=" + this.description;
   }
}
