/*
 * Holds a field name together with the annotations attached to it, kept in a map keyed by each
 * annotation's type. of(name) gives a descriptor with no annotations. A Builder collects
 * annotations and copies them into a read-only map at build time, so using the builder again does
 * not change descriptors it already built.
 */
package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
   private final String name;
   private final Map properties;

   private FieldDescriptor(String name, Map properties) {
      this.name = name;
      this.properties = properties;
   }

   public static Builder builder(String name) {
      return new Builder(name);
   }

   public static FieldDescriptor of(String name) {
      return new FieldDescriptor(name, Collections.EMPTY_MAP);
   }

   public String getName() {
      return this.name;
   }

   public Annotation getAnnotation(Class annotationType) {
      // Returns null when no annotation of that type was added, since this is a plain map lookup.
      return (Annotation)this.properties.get(annotationType);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FieldDescriptor)) {
         return false;
      } else {
         FieldDescriptor other = (FieldDescriptor)obj;
         // of("x") equals builder("x").build() with no properties added, because both hold the
         // same empty map.
         return this.name.equals(other.name) && this.properties.equals(other.properties);
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode() * 31 + this.properties.hashCode();
   }

   @Override
   public String toString() {
      return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
   }

   public static final class Builder {
      private final String name;
      private Map properties = null;

      Builder(String name) {
         this.name = name;
      }

      public FieldDescriptor build() {
         return new FieldDescriptor(this.name, this.properties == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap(this.properties)));
      }

      public Builder addProperty(Annotation annotation) {
         if (this.properties == null) {
            this.properties = new HashMap();
         }

         // Keyed by annotation type, so a second annotation of the same type replaces the first.
         this.properties.put(annotation.annotationType(), annotation);
         return this;
      }
   }
}
