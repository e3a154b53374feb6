/*
 * Content-provider id source configured with a fixed authority and an empty path.
 */
package app.oaid;

/** @noinspection ALL*/
public final class MeizuIdSource extends ProviderIdSource {

   public MeizuIdSource() {
      super("com.meizu.flyme.openidsdk", "");
   }
}
