// Stand-in for the short-URL service that MeowClient posts to: java stubs/DwzServer.java PORT TOKEN
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Fakes the short-URL endpoint on port args[0]. A wrong Token header or a missing Url gives an
 * error code, and otherwise the reply carries a numbered short URL.
 */
public class DwzServer {

    public static void main(String[] args) throws Exception {
        List<String> urls=new ArrayList<>();
        Pattern urlPattern=Pattern.compile("\"Url\":\"([^\"]+)\"");
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            var url=urlPattern.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String reply;
            if(!args[1].equals(exchange.getRequestHeaders().getFirst("Token"))){
                reply="{\"Code\":-1,\"ErrMsg\":\"wrong Token\"}";
            }else if(!url.find()){
                reply="{\"Code\":-2,\"ErrMsg\":\"no Url\"}";
            }else{
                urls.add(url.group(1));
                reply="{\"Code\":0,\"ShortUrl\":\"http://localhost:"+args[0]+"/"+urls.size()+"\",\"LongUrl\":\""+url.group(1)+"\"}";
            }
            byte[] body=reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
