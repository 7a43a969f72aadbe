// Stand-in for com.google.android.gms.vision.barcode.BarcodeDetector (Play services Mobile Vision,
// not served here): a small working replacement. It decodes the frame's image with ZXing (the
// formats asked for with setBarcodeFormats), and fills a Barcode from the decoded text: ZXing's
// result parser tells what the text holds (URL, phone, SMS, e-mail, contact, Wi-Fi, location or
// plain text) and its fields; the bounding box is the box around ZXing's result points.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeDetector extends Detector<Barcode> {
    private final int formatos;

    private BarcodeDetector(int formatos) {
        this.formatos = formatos;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> codigos = new SparseArray<>();
        Bitmap imagen = frame.getBitmap();
        if (imagen == null) return codigos;

        int ancho = imagen.getWidth();
        int alto = imagen.getHeight();
        int[] pixeles = new int[ancho * alto];
        imagen.getPixels(pixeles, 0, ancho, 0, 0, ancho, alto);
        BinaryBitmap binario = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(ancho, alto, pixeles)));

        Map<DecodeHintType, Object> pistas = new EnumMap<>(DecodeHintType.class);
        pistas.put(DecodeHintType.POSSIBLE_FORMATS, formatosZxing());
        try {
            Result resultado = new MultiFormatReader().decode(binario, pistas);
            codigos.append(0, crearBarcode(resultado));
        } catch (NotFoundException e) {
            // No code in this frame.
        }
        return codigos;
    }

    private List<BarcodeFormat> formatosZxing() {
        List<BarcodeFormat> lista = new ArrayList<>();
        if ((formatos & Barcode.QR_CODE) != 0) lista.add(BarcodeFormat.QR_CODE);
        if ((formatos & Barcode.DATA_MATRIX) != 0) lista.add(BarcodeFormat.DATA_MATRIX);
        if ((formatos & Barcode.PDF417) != 0) lista.add(BarcodeFormat.PDF_417);
        if ((formatos & Barcode.AZTEC) != 0) lista.add(BarcodeFormat.AZTEC);
        return lista;
    }

    private static Barcode crearBarcode(Result resultado) {
        Barcode codigo = new Barcode();
        codigo.rawValue = resultado.getText();
        codigo.displayValue = resultado.getText();
        codigo.boundingBox = caja(resultado.getResultPoints());
        switch (resultado.getBarcodeFormat()) {
            case DATA_MATRIX: codigo.format = Barcode.DATA_MATRIX; break;
            case PDF_417: codigo.format = Barcode.PDF417; break;
            case AZTEC: codigo.format = Barcode.AZTEC; break;
            default: codigo.format = Barcode.QR_CODE;
        }

        ParsedResult contenido = ResultParser.parseResult(resultado);
        switch (contenido.getType()) {
            case URI: {
                codigo.valueFormat = Barcode.URL;
                codigo.url = new Barcode.UrlBookmark();
                codigo.url.url = ((URIParsedResult) contenido).getURI();
                codigo.url.title = ((URIParsedResult) contenido).getTitle();
                break;
            }
            case TEL: {
                codigo.valueFormat = Barcode.PHONE;
                codigo.phone = telefono(((TelParsedResult) contenido).getNumber());
                break;
            }
            case SMS: {
                SMSParsedResult sms = (SMSParsedResult) contenido;
                codigo.valueFormat = Barcode.SMS;
                codigo.sms = new Barcode.Sms();
                codigo.sms.phoneNumber = sms.getNumbers().length > 0 ? sms.getNumbers()[0] : "";
                codigo.sms.message = sms.getBody();
                break;
            }
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult correo = (EmailAddressParsedResult) contenido;
                codigo.valueFormat = Barcode.EMAIL;
                codigo.email = correo(primero(correo.getTos()));
                codigo.email.subject = correo.getSubject();
                codigo.email.body = correo.getBody();
                break;
            }
            case GEO: {
                GeoParsedResult geo = (GeoParsedResult) contenido;
                codigo.valueFormat = Barcode.GEO;
                codigo.geoPoint = new Barcode.GeoPoint();
                codigo.geoPoint.lat = geo.getLatitude();
                codigo.geoPoint.lng = geo.getLongitude();
                break;
            }
            case WIFI: {
                WifiParsedResult wifi = (WifiParsedResult) contenido;
                codigo.valueFormat = Barcode.WIFI;
                codigo.wifi = new Barcode.WiFi();
                codigo.wifi.ssid = wifi.getSsid();
                codigo.wifi.password = wifi.getPassword();
                break;
            }
            case ADDRESSBOOK: {
                AddressBookParsedResult contacto = (AddressBookParsedResult) contenido;
                codigo.valueFormat = Barcode.CONTACT_INFO;
                codigo.contactInfo = new Barcode.ContactInfo();
                codigo.contactInfo.name = nombre(primero(contacto.getNames()));
                String[] telefonos = contacto.getPhoneNumbers() != null ? contacto.getPhoneNumbers() : new String[0];
                codigo.contactInfo.phones = new Barcode.Phone[telefonos.length];
                for (int i = 0; i < telefonos.length; i++) codigo.contactInfo.phones[i] = telefono(telefonos[i]);
                String[] correos = contacto.getEmails() != null ? contacto.getEmails() : new String[0];
                codigo.contactInfo.emails = new Barcode.Email[correos.length];
                for (int i = 0; i < correos.length; i++) codigo.contactInfo.emails[i] = correo(correos[i]);
                break;
            }
            case ISBN: codigo.valueFormat = Barcode.ISBN; break;
            case PRODUCT: codigo.valueFormat = Barcode.PRODUCT; break;
            case CALENDAR: codigo.valueFormat = Barcode.CALENDAR_EVENT; break;
            default: codigo.valueFormat = Barcode.TEXT;
        }
        return codigo;
    }

    private static Rect caja(ResultPoint[] puntos) {
        if (puntos == null || puntos.length == 0) return new Rect();
        float izq = Float.MAX_VALUE, arriba = Float.MAX_VALUE, der = -Float.MAX_VALUE, abajo = -Float.MAX_VALUE;
        for (ResultPoint p : puntos) {
            if (p == null) continue;
            izq = Math.min(izq, p.getX());
            arriba = Math.min(arriba, p.getY());
            der = Math.max(der, p.getX());
            abajo = Math.max(abajo, p.getY());
        }
        return new Rect((int) izq, (int) arriba, (int) Math.ceil(der), (int) Math.ceil(abajo));
    }

    private static String primero(String[] valores) {
        return valores != null && valores.length > 0 ? valores[0] : "";
    }

    private static Barcode.Phone telefono(String numero) {
        Barcode.Phone telefono = new Barcode.Phone();
        telefono.number = numero;
        return telefono;
    }

    private static Barcode.Email correo(String direccion) {
        Barcode.Email correo = new Barcode.Email();
        correo.address = direccion;
        return correo;
    }

    /** "Ana María López": first "Ana", last "María López". */
    private static Barcode.PersonName nombre(String completo) {
        Barcode.PersonName nombre = new Barcode.PersonName();
        nombre.formattedName = completo;
        int espacio = completo.indexOf(' ');
        nombre.first = espacio < 0 ? completo : completo.substring(0, espacio);
        nombre.last = espacio < 0 ? "" : completo.substring(espacio + 1);
        return nombre;
    }

    public static class Builder {
        private int formatos = Barcode.QR_CODE | Barcode.DATA_MATRIX | Barcode.PDF417 | Barcode.AZTEC;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formatos = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formatos);
        }
    }
}
