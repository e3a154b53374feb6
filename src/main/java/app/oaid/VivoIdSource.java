/*
 * Content-provider id source configured with a fixed authority and the IdentifierId/OAID path.
 */
package app.oaid;

/** @noinspection ALL*/
public final class VivoIdSource extends ProviderIdSource {

   public VivoIdSource() {
      super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
   }
}
