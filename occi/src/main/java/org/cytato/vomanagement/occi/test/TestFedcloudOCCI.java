package org.cytato.vomanagement.occi.test;

import cz.cesnet.cloud.occi.api.exception.CommunicationException;
import cz.cesnet.cloud.occi.core.Mixin;
import cz.cesnet.cloud.occi.exception.AmbiguousIdentifierException;
import cz.cesnet.cloud.occi.exception.InvalidAttributeValueException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.cytato.vomanagement.occi.FedcloudOCCI;
import org.cytato.vomanagement.occi.utils.X509CredentialManager;

public class TestFedcloudOCCI {

	public static void main(String[] args) throws IOException,
			CommunicationException, URISyntaxException,
			InvalidAttributeValueException, InterruptedException,
			AmbiguousIdentifierException 
			{

		// The proxy built from this PEM file is passed to setCertificate, so it must exist before
		// connect is called.
		String proxy = X509CredentialManager.createProxy(args[0],
				args[1]);

		FedcloudOCCI jocci = new FedcloudOCCI(args[2]);
		
		jocci.setCertificate(proxy);
		jocci.setTrustStore(args[3]);
		// Certificate and trust store are set first, since the connection is opened here with
		// whatever they hold.
		jocci.connect();
		
		jocci.getComputeList();
		jocci.getNetList();
		jocci.getStorageList();
		jocci.getOsTemplateList();
		jocci.getResourcesTemplateList();

		// getOsTemplateList is called again here and its first entry is taken; an empty list
		// throws IndexOutOfBoundsException.
		Mixin os = jocci.getOsTemplateList().get(0);
		Mixin resource = jocci.getResourcesTemplateList().get(0);

		String contextUrlText = args[4];
		// new URL throws MalformedURLException, an IOException, when the text has no protocol.
		URL contextUrl = new URL(contextUrlText);

		String cytato_script = args[5];

		//the path to the store of one file we want to use as contextualization file
		String path = args[6];
		File f = new File(path);

		jocci.createResourceAndDescribe(os, resource, "VM name", cytato_script);
		jocci.createResourceAndDescribe(os, resource, "VM name");
		jocci.createResourceAndDescribe(os, resource, "VM name", f);
		jocci.createResourceAndDescribe(os, resource, "VM name", contextUrl);
		
		// Each URI is parsed fresh; a location containing spaces makes the URI constructor throw
		// URISyntaxException.
		jocci.startResource(new URI(args[7]));
		jocci.stopResource(new URI(args[7]));
		jocci.deleteResource(new URI(args[7]));
	
	}
}
